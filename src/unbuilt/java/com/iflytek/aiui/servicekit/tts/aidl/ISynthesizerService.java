/*
 * Provides a Binder interface with a single synchronous call that sends a credential string and
 * returns an ISpeechSynthesizer. Stub.onTransact reads the credential, calls the implementation,
 * and writes a no-exception marker followed by the result's binder. Proxy blocks on transact,
 * rethrows any exception recorded in the reply, and then converts the returned binder with
 * ISpeechSynthesizer.Stub.asInterface.
 */
package com.iflytek.aiui.servicekit.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**  Aidl for SyntherService */
public interface ISynthesizerService extends IInterface {

	public ISpeechSynthesizer getSynthesizer(String credential) 
		throws RemoteException;

	/*
	 * Local Stub implementation
	 */
	public static abstract class Stub extends Binder implements
						ISynthesizerService {
		/**
		 * Descriptor name
		 */
		private static final String DESCRIPTOR = "com.iflytek.aiui.servicekit.tts.aidl.ISynthesizerService";

		/**
		 * Constructor::attach stub to interface
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * dynamic cast if needed
		 */
		public static ISynthesizerService asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISynthesizerService))) {
				return ((ISynthesizerService) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * The only call code; the Proxy sends this same constant.
		 */
		static final int TRANSACTION_getSynthesizer = IBinder.FIRST_CALL_TRANSACTION + 0;

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			String credential;
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_getSynthesizer:
				data.enforceInterface(DESCRIPTOR);
				credential = data.readString();
				// writeNoException has to come before the binder, because the Proxy calls
				// readException before readStrongBinder.
				ISpeechSynthesizer _result = getSynthesizer(credential);
				reply.writeNoException();
				// A null result is sent as a null binder, which asInterface on the calling side
				// turns back into null.
				reply.writeStrongBinder(_result != null ? _result.asBinder()
						: null);
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Proxy implemetation
		 */
		private static class Proxy implements ISynthesizerService {
			private IBinder mRemote;

			Proxy(IBinder mRemote) {
				this.mRemote = mRemote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			/**
			 * @return String interface descriptor name
			 */
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public ISpeechSynthesizer getSynthesizer(
					String credential)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ISpeechSynthesizer _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(credential);
					// Flags 0 make the call synchronous, so it blocks until the Stub has filled
					// _reply.
					this.mRemote.transact(Stub.TRANSACTION_getSynthesizer,
							_data, _reply, 0);
					// Rethrows an exception that the remote side wrote into the reply; it must run
					// before the binder is read.
					_reply.readException();
					// Yields the local object when the synthesizer is in the caller's process,
					// otherwise a proxy for it.
					_result = ISpeechSynthesizer.Stub.asInterface(_reply
							.readStrongBinder());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

		}
	}
}
