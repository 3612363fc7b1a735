/*
 * Defines a Binder calling contract for a speech synthesizer. It has a Stub that a service extends
 * to receive calls, and a Proxy that asInterface hands to clients in another process. Each Proxy
 * method writes the interface token and its arguments into a Parcel, sends them with a fixed
 * transaction code, then reads an exception header and any result. onTransact in the Stub reads
 * the same fields in the same order, calls the matching abstract method and writes the reply. Both
 * parcels are taken from the pool for each call and recycled in a finally block.
 */
package com.iflytek.aiui.servicekit.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 合成器服务接口
 */
public interface ISpeechSynthesizer extends IInterface {
  /**
   * Subclasses supply the nine abstract methods, and asBinder returns the stub itself, so the
   * object can be handed out as the service's binder.
   */
  public abstract static class Stub extends Binder implements ISpeechSynthesizer {
    /**
     * Written as the first token of every request and checked by enforceInterface, so both
     * processes must use this exact string.
     */
    private static final String DESCRIPTOR = "com.iflytek.aiui.servicekit.tts.aidl.ISpeechSynthesizer";
    
    /**
     * These codes are the wire contract with the service's stub. Renumbering on one side only
     * sends calls to the wrong method.
     */
    static final int TRANSACTION_setSynthesizerListener = 1;
    static final int TRANSACTION_startSpeaking = 2;
    static final int TRANSACTION_pauseSpeaking = 3;
    static final int TRANSACTION_resumeSpeaking = 4;
    static final int TRANSACTION_stopSpeaking = 5;
    static final int TRANSACTION_isSpeaking = 6;
    static final int TRANSACTION_setParameter = 7;
    static final int TRANSACTION_getParameter = 8;
    /**
     * Codes run from 1 to 9, so a new method needs an unused code on both sides.
     */
    static final int TRANSACTION_destroy = 9;
    
    public Stub() {
      // Registers this object so that queryLocalInterface finds it in-process.
      this.attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * For a null binder it returns null. For a binder in the same process it returns the object
     * itself. For any other binder it wraps the binder in a new Proxy, so callers get an
     * ISpeechSynthesizer in every non-null case.
     */
    public static ISpeechSynthesizer asInterface(IBinder binder) {
      if (binder == null)
        return null;

      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // In the same process the local object is returned, and calls skip parceling.
      if ((localInterface != null) && ((localInterface instanceof ISpeechSynthesizer)))
        return (ISpeechSynthesizer) localInterface;

      // Otherwise every call is parceled through a Proxy to the remote binder.
      return new ISpeechSynthesizer.Stub.Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    /**
     * Each known code checks the interface token before reading arguments, so a parcel built for
     * another interface fails at enforceInterface. A handled code returns true.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
      boolean ret = true;

      switch (code) {
      case TRANSACTION_setSynthesizerListener: {
        data.enforceInterface(DESCRIPTOR);
        // The binder is null when the client passed no listener, and either way it goes through
        // ISynthesizerListener.Stub.asInterface before the implementation sees it.
        ISynthesizerListener paramListener = ISynthesizerListener.Stub.asInterface(data.readStrongBinder());
        int result = setSynthesizerListener(paramListener);
        // The header goes before the result because the proxy's readException consumes it first.
        // Swapping the order would shift every later read.
        reply.writeNoException();
        reply.writeInt(result);
        break;
      }
      case TRANSACTION_startSpeaking: {
        data.enforceInterface(DESCRIPTOR);
        // The text is read back exactly as the proxy wrote it, which includes null when the caller
        // passed null.
        String paramText = data.readString();
        int result = startSpeaking(paramText);
        reply.writeNoException();
        reply.writeInt(result);
        break;
      }
      case TRANSACTION_pauseSpeaking: {
        data.enforceInterface(DESCRIPTOR);
        int result = pauseSpeaking();
        reply.writeNoException();
        reply.writeInt(result);
        break;
      }
      case TRANSACTION_resumeSpeaking: {
        data.enforceInterface(DESCRIPTOR);
        int result = resumeSpeaking();
        reply.writeNoException();
        reply.writeInt(result);
        break;
      }
      case TRANSACTION_stopSpeaking: {
        data.enforceInterface(DESCRIPTOR);
        int result = stopSpeaking();
        reply.writeNoException();
        reply.writeInt(result);
        break;
      }
      case TRANSACTION_isSpeaking: {
        data.enforceInterface(DESCRIPTOR);
        boolean speaking = isSpeaking();
        reply.writeNoException();
        // The boolean is sent as an int, 1 or 0, and the proxy reads any nonzero value as true.
        reply.writeInt(speaking ? 1 : 0);
        break;
      }
      case TRANSACTION_setParameter: {
        data.enforceInterface(DESCRIPTOR);
        // The key is read before the value, in the same order that the proxy's setParameter writes
        // them.
        String key = data.readString();
        String val = data.readString();
        // No value is written after the exception header, matching a proxy that reads nothing
        // more.
        setParameter(key, val);
        reply.writeNoException();
        break;
      }
      case TRANSACTION_getParameter: {
        data.enforceInterface(DESCRIPTOR);
        String key = data.readString();
        // Parcel.writeString accepts null, so a missing parameter reaches the client as null.
        String val = getParameter(key);
        reply.writeNoException();
        reply.writeString(val);
        break;
      }
      case TRANSACTION_destroy: {
        data.enforceInterface(DESCRIPTOR);
        // Only the exception header follows, so the proxy's destroy reads nothing else.
        destroy();
        reply.writeNoException();
        break;
      }
      // Answers with the descriptor without checking an interface token.
      case INTERFACE_TRANSACTION: 
        reply.writeString(DESCRIPTOR);
        break;
        default:
          // Unknown codes fall back to Binder's default handling.
          ret = super.onTransact(code, data, reply, flag);
          break;
      }
      return ret;
    }

    /**
     * Each call passes flag 0, so it blocks the calling thread until the service replies.
     */
    private static class Proxy implements ISpeechSynthesizer {
      /**
       * Every transaction goes through this binder, and asBinder exposes it so the proxy can be
       * passed on as the remote object.
       */
      private IBinder mRemote;

      Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      /**
       * Returns the int that the service's setSynthesizerListener produced, unchanged, after the
       * reply comes back.
       */
      public int setSynthesizerListener(ISynthesizerListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int code;
        try {
          // Writes must follow the order in which onTransact reads them, starting with the
          // interface token.
          data.writeInterfaceToken(DESCRIPTOR);
          IBinder listenerBinder = null;
          // A null listener is sent as a null binder.
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);

          this.mRemote.transact(TRANSACTION_setSynthesizerListener, data, reply, 0);
          // Rethrows any exception the service reported, and must come before reading the result.
          reply.readException();
          // Reached only when readException did not throw, so the int is the service's real
          // result.
          code = reply.readInt();
        } finally {
          // Recycling happens even when transact or readException throws; the exception then
          // propagates and no code is returned.
          reply.recycle();
          data.recycle();
        }
        return code;
      }

      /**
       * A null text is written as a null string, and the service's onTransact reads it back as
       * null.
       */
      public int startSpeaking(String text) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int code;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(text);
          this.mRemote.transact(TRANSACTION_startSpeaking, data, reply, 0);
          reply.readException();
          code = reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return code;
      }

      /**
       * Pause, resume and stop share one shape: token only, then a single int read after the
       * header.
       */
      public int pauseSpeaking() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int code;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_pauseSpeaking, data, reply, 0);
          reply.readException();
          code = reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return code;
      }

      public int resumeSpeaking() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int code;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_resumeSpeaking, data, reply, 0);
          reply.readException();
          code = reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return code;
      }

      public int stopSpeaking() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int code;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_stopSpeaking, data, reply, 0);
          reply.readException();
          code = reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return code;
      }

      public boolean isSpeaking() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The initial false only satisfies definite assignment, because a thrown exception leaves
        // the method before the return.
        boolean speaking = false;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_isSpeaking, data, reply, 0);
          reply.readException();
          // For example, a reply of 1 gives true, and 0 gives false.
          speaking = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
        return speaking;
      }

      /**
       * The key and value are written in the order in which onTransact reads them.
       */
      public void setParameter(String key, String val) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(key);
          data.writeString(val);
          this.mRemote.transact(TRANSACTION_setParameter, data, reply, 0);
          // Only the exception header is read, because the service returns no value.
          reply.readException();

        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Returns whatever string the service wrote, including null.
       */
      public String getParameter(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String value;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(key);
          this.mRemote.transact(TRANSACTION_getParameter, data, reply, 0);
          reply.readException();
          value = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return value;
      }

      /**
       * Blocks until the service's destroy returns, and rethrows any exception it reported.
       */
      public void destroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_destroy, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  /**
   * The int results of these methods are passed through the stub and proxy without interpretation,
   * so their meaning is set by the implementation.
   */
  public abstract int setSynthesizerListener(ISynthesizerListener listener)
      throws RemoteException;

  public abstract int startSpeaking(String text) throws RemoteException;

  public abstract int pauseSpeaking() throws RemoteException;

  public abstract int resumeSpeaking() throws RemoteException;

  public abstract int stopSpeaking() throws RemoteException;

  /**
   * This is the only method whose result is converted on the wire, going as 1 or 0 and coming back
   * as a boolean.
   */
  public abstract boolean isSpeaking() throws RemoteException;

  public abstract void setParameter(String key, String value) throws RemoteException;

  /**
   * Looks up one value by key, with no default applied on either side of the call.
   */
  public abstract String getParameter(String key) throws RemoteException;

  public abstract void destroy() throws RemoteException;
}
