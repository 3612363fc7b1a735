/*
 * Binder interface for the remote synthesizer, together with the Stub that a service extends to
 * receive calls and the Proxy that clients use to send them. Each method has a transaction code.
 * Proxy writes the interface token and the arguments into a Parcel and blocks in transact until
 * the reply comes back. Stub.onTransact reads the values in the same order, calls the
 * implementation, and writes a no-exception header plus the result. Both sides must agree on
 * codes, argument order and DESCRIPTOR, or calls are rejected or misread.
 */
package com.iflytek.aiui.servicekit.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISpeechSynthesizer extends IInterface {

	/**
	 * Registers the callback binder the service uses to report progress and completion.
	 * SpeechSynthesizer calls it right after getting the synthesizer.
	 */
	int setSynthesizerListener(ISynthesizerListener synthesizeListener) throws RemoteException;

	/**
	 * 语音合成，异步接口
	 * @param text:待合成的文本
	 * @return: 0表示成功
	 * @throws RemoteException
	 */
	int startSpeaking(String text) throws RemoteException;

	/**
	 * 暂停播放
	 * @return
	 * @throws RemoteException
	 */
	int pauseSpeaking() throws RemoteException;

	/**
	 * 继续播放
	 * @return
	 * @throws RemoteException
	 */
	int resumeSpeaking() throws RemoteException;

	/**
	 * 停止合成
	 * @return
	 * @throws RemoteException
	 */
	int stopSpeaking() throws RemoteException;

	/**
	 * 判断是否还在播放。
	 * @return
	 * @throws RemoteException
	 */
	boolean isSpeaking() throws RemoteException;

	/**
	 * 设置参数
	 * @param key
	 * @param value
	 * @throws RemoteException
	 */
	void setParameter(String key, String value) throws RemoteException;

	/**
	 * 获取参数
	 * @param key
	 * @throws RemoteException
	 */
	String getParameter(String key) throws RemoteException;

	/**
	 * 销毁合成
	 * @throws RemoteException
	 */
	void destroy() throws RemoteException;

	/**
	 * Server side: a service subclasses this and implements the methods, and incoming calls are
	 * delivered to onTransact.
	 */
	abstract class Stub extends Binder implements ISpeechSynthesizer {
		/**
		 * Interface token that every Proxy call writes and enforceInterface checks. It must be
		 * identical in the client and service builds.
		 */
		private static final String DESCRIPTOR = "com.iflytek.aiui.servicekit.tts.aidl.ISpeechSynthesizer";

		/**
		 * Codes count up from FIRST_CALL_TRANSACTION in declaration order. Reordering or inserting
		 * a method shifts the later codes, and a peer built with the old order then runs the wrong
		 * method.
		 */
		static final int TRANSACTION_setSynthesizerListener = (IBinder.FIRST_CALL_TRANSACTION + 0);

		static final int TRANSACTION_startSpeaking = (IBinder.FIRST_CALL_TRANSACTION + 1);

		static final int TRANSACTION_pauseSpeaking = (IBinder.FIRST_CALL_TRANSACTION + 2);

		static final int TRANSACTION_resumeSpeaking = (IBinder.FIRST_CALL_TRANSACTION + 3);

		static final int TRANSACTION_stopSpeaking = (IBinder.FIRST_CALL_TRANSACTION + 4);

		static final int TRANSACTION_isSpeaking = (IBinder.FIRST_CALL_TRANSACTION + 5);

		static final int TRANSACTION_setParameter = (IBinder.FIRST_CALL_TRANSACTION + 6);

		static final int TRANSACTION_getParameter = (IBinder.FIRST_CALL_TRANSACTION + 7);

		static final int TRANSACTION_destroy = (IBinder.FIRST_CALL_TRANSACTION + 8);

		public Stub() {
			// Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
			// finds it within the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the object itself when caller and service share a process, so calls become
		 * direct method calls; otherwise the binder is wrapped in a Proxy. A null binder gives
		 * null.
		 */
		public static ISpeechSynthesizer asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			if (iin != null && iin instanceof ISpeechSynthesizer) {
				return (ISpeechSynthesizer) iin;
			}
			return new ISpeechSynthesizer.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case TRANSACTION_setSynthesizerListener: {
					// Each case first checks the token Proxy wrote. On a mismatch it throws
					// SecurityException instead of running the method.
					data.enforceInterface(DESCRIPTOR);
					ISynthesizerListener _arg0;
					// The listener arrives as a raw binder and is wrapped, so the service calls
					// back into the client through ISynthesizerListener.
					_arg0 = com.iflytek.aiui.servicekit.tts.aidl.ISynthesizerListener.Stub
							.asInterface(data.readStrongBinder());
					int _result = this.setSynthesizerListener(_arg0);
					// The header must come before the result, because Proxy calls readException
					// before readInt.
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_startSpeaking: {
					data.enforceInterface(DESCRIPTOR);
					String _arg0;
					_arg0 = data.readString();
					int _result = this.startSpeaking(_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_pauseSpeaking: {
					data.enforceInterface(DESCRIPTOR);
					int _result = this.pauseSpeaking();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_resumeSpeaking: {
					data.enforceInterface(DESCRIPTOR);
					int _result = this.resumeSpeaking();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_stopSpeaking: {
					data.enforceInterface(DESCRIPTOR);
					int _result = this.stopSpeaking();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_isSpeaking: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.isSpeaking();
					reply.writeNoException();
					// Booleans travel as an int, 1 or 0. Proxy treats any non-zero value as true.
					reply.writeInt(_result ? 1 : 0);
					return true;
				}
				case TRANSACTION_setParameter: {
					data.enforceInterface(DESCRIPTOR);
					String _arg0;
					_arg0 = data.readString();
					String _arg1;
					_arg1 = data.readString();
					// Void methods reply with only the no-exception header, and Proxy reads
					// nothing more.
					this.setParameter(_arg0, _arg1);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_getParameter: {
					data.enforceInterface(DESCRIPTOR);
					String _arg0;
					_arg0 = data.readString();
					String _result = this.getParameter(_arg0);
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_destroy: {
					data.enforceInterface(DESCRIPTOR);
					this.destroy();
					reply.writeNoException();
					return true;
				}
				// Answers descriptor queries without a token check.
				case IBinder.INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}
			// Unknown codes fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client side: holds the remote binder and turns each method call into a synchronous
		 * transaction (flags 0).
		 */
		private static class Proxy implements ISpeechSynthesizer {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public int setSynthesizerListener(ISynthesizerListener synthesizeListener) throws RemoteException {
				// Parcels come from the pool and are recycled in finally, even when transact or
				// readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null listener is sent as a null binder.
					_data.writeStrongBinder((synthesizeListener != null) ? synthesizeListener.asBinder() : null);
					mRemote.transact(Stub.TRANSACTION_setSynthesizerListener, _data, _reply, 0);
					// Rethrows any exception the service wrote into the reply, before the result
					// is read.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int startSpeaking(String text) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					mRemote.transact(Stub.TRANSACTION_startSpeaking, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int pauseSpeaking() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_pauseSpeaking, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int resumeSpeaking() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_resumeSpeaking, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int stopSpeaking() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_stopSpeaking, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public boolean isSpeaking() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isSpeaking, _data, _reply, 0);
					_reply.readException();
					// Mirrors the 1/0 encoding written in onTransact.
					_result = 0 != _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void setParameter(String key, String value) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Key first, then value: the order onTransact reads them.
					_data.writeString(key);
					_data.writeString(value);
					mRemote.transact(Stub.TRANSACTION_setParameter, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public String getParameter(String key) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(key);
					mRemote.transact(Stub.TRANSACTION_getParameter, _data, _reply, 0);
					_reply.readException();
					// Mirrors writeString in onTransact, so a null result from the service comes
					// back as null.
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void destroy() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
