/*
 * Carries text-to-speech playback events from one process to another over Binder: start, pause,
 * resume, completion with a code, speak progress, and buffer progress with a status string. The
 * receiving side extends Stub, whose onTransact unpacks each incoming Parcel by transaction code
 * and calls the matching abstract method. The sending side gets a Proxy from asInterface, which
 * writes the descriptor token and the arguments and sends them one-way. For each method, the
 * Proxy's write order and the Stub's read order must match, and both sides must use the same
 * transaction constants and descriptor.
 */
package com.iflytek.aiui.servicekit.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * TTS事件回调
 */
public interface ISynthesizerListener extends IInterface {
	/**
	 * 开始播放
	 */
	public void onSpeakBegin() throws RemoteException;

	/**
	 * 暂停播放
	 */
	public void onSpeakPaused() throws RemoteException;

	/**
	 * 恢复播放
	 */
	public void onSpeakResumed() throws RemoteException;

	/**
	 * 合成结束
	 */
	public void onCompleted(int code) throws RemoteException;

	/**
	 * 播放进度回调<br>
	 * 页面可以根据该回调更新文做页面
	 * 
	 * @param percent
	 * 当前播放进度
	 * @param beginPos
	 * 当前播放结束位置
	 * @param endPos
	 * 结束位置
	 */
	public void onSpeakProgress(int percent, int beginPos,
			int endPos) throws RemoteException;

	/**
	 * 缓冲进度回调<br>
	 * 
	 * @param percent
	 * 当前缓冲进度
	 * @param beginPos
	 * 当前缓冲结束位置
	 * @param endPos
	 * 结束位置
	 * @param info
	 * 当前缓冲状态
	 */
	public void onBufferProgress(int percent, int beginPos,
								 int endPos, String info) throws RemoteException;

	/**
	 * Local Stub implementation
	 */
	public static abstract class Stub extends Binder implements
			ISynthesizerListener {
		
		/**
		 * descriptor name
		 */
		private static final String DESCRIPTOR = "com.iflytek.aiui.servicekit.tts.aidl.ISynthesizerListener";

		/** * Construct the stub at attach it to the interface. */
		public Stub() {
			// Registers this object under DESCRIPTOR, so a queryLocalInterface in the same process
			// returns it directly instead of a proxy.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an ISynthesizerListener interface,
		 * generating a proxy if needed.
		 */
		public static ISynthesizerListener asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}

			// Returns non-null only when obj is a local Stub registered under this descriptor,
			// meaning the caller and the listener share a process.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			if (((iin != null) && (iin instanceof ISynthesizerListener))) {
				return ((ISynthesizerListener) iin);
			}

			// Otherwise the binder lives in another process, so calls have to be marshalled
			// through a Proxy.
			return new Proxy(obj);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.IInterface#asBinder()
		 */
		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, and the Proxy and onTransact
		 * share these constants; renumbering only one side would route a call to the wrong method.
		 */
		static final int TRANSACTION_onSpeakBegin = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_onSpeakPaused = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_onSpeakResumed = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_onCompleted = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_onSpeakProgress = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_onBufferProgress = IBinder.FIRST_CALL_TRANSACTION + 5;

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * android.os.Binder#onTransact(int, android.os.Parcel, android.os.Parcel,
		 * int)
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// Framework query for the interface name; the answer is the descriptor.
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_onSpeakBegin:
				// Checks the token the Proxy wrote first; a mismatch throws before any callback
				// runs.
				data.enforceInterface(DESCRIPTOR);
				this.onSpeakBegin();
				return true;
			case TRANSACTION_onSpeakPaused:
				data.enforceInterface(DESCRIPTOR);
				this.onSpeakPaused();
				return true;
			case TRANSACTION_onSpeakResumed:
				data.enforceInterface(DESCRIPTOR);
				this.onSpeakResumed();
				return true;
			case TRANSACTION_onCompleted:
				data.enforceInterface(DESCRIPTOR);
				// Values are read in the same order and types the Proxy wrote them after the
				// token.
				int completedCode = data.readInt();
				this.onCompleted(completedCode);
				return true;
			case TRANSACTION_onSpeakProgress:
				data.enforceInterface(DESCRIPTOR);
				int speakPercent = data.readInt();
				int speakBeginPos = data.readInt();
				int speakEndPos = data.readInt();
				this.onSpeakProgress(speakPercent, speakBeginPos, speakEndPos);
				return true;
			case TRANSACTION_onBufferProgress:
				data.enforceInterface(DESCRIPTOR);
				// Three ints and then one string, in the Proxy's write order: percent, beginPos,
				// endPos, info.
				int bufferPercent = data.readInt();
				int bufferBeginPos = data.readInt();
				int bufferEndPos = data.readInt();
				String bufferInfo = data.readString();
				this.onBufferProgress(bufferPercent, bufferBeginPos, bufferEndPos, bufferInfo);
				return true;
			}
			// Codes not handled here go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Proxy implemetation
		 */
		private static class Proxy implements ISynthesizerListener {
			/**
			 * Binder of the remote Stub; every call is sent through it.
			 */
			private IBinder mRemote;

			Proxy(IBinder mRemote) {
				this.mRemote = mRemote;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see android.os.IInterface#asBinder()
			 */
			@Override
			public IBinder asBinder() {
				// Returns the remote binder, not this, so passing the proxy across Binder again
				// hands on the original remote object.
				return mRemote;
			}

			/**
			 * @return String interface descriptor name
			 */
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see com.iflytek.aiui.servicekit.tts.aidl.ISynthesizerListener#onSpeakBegin()
			 */
			@Override
			public void onSpeakBegin() throws RemoteException {

				// Because the call is one-way, no reply parcel is needed: _reply stays null and
				// only _data is recycled, and transact returns without waiting for the listener to
				// run.
				Parcel _data = Parcel.obtain();
				Parcel _reply = null;
				try {
					// The token must be written first, because the Stub's enforceInterface reads
					// it before any argument.
					_data.writeInterfaceToken(DESCRIPTOR);
					this.mRemote
							.transact(Stub.TRANSACTION_onSpeakBegin, _data, _reply, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
				return;

			}

			@Override
			public void onSpeakPaused() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					this.mRemote
							.transact(Stub.TRANSACTION_onSpeakPaused, _data, _reply, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
				return;
			}

			@Override
			public void onSpeakResumed() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					this.mRemote
							.transact(Stub.TRANSACTION_onSpeakResumed, _data, _reply, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
				return;
			}

			@Override
			public void onCompleted(int code) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(code);
					this.mRemote
							.transact(Stub.TRANSACTION_onCompleted, _data, _reply, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
				return;
			}

			@Override
			public void onSpeakProgress(int percent, int beginPos, int endPos)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Arguments follow the token in the exact order onTransact reads them back.
					_data.writeInt(percent);
					_data.writeInt(beginPos);
					_data.writeInt(endPos);
					this.mRemote
							.transact(Stub.TRANSACTION_onSpeakProgress, _data, _reply, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
				return;
			}

			@Override
			public void onBufferProgress(int percent, int beginPos,
										 int endPos, String info) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(percent);
					_data.writeInt(beginPos);
					_data.writeInt(endPos);
					// writeString accepts null, and the Stub's readString then returns null to
					// onBufferProgress.
					_data.writeString(info);
					this.mRemote
							.transact(Stub.TRANSACTION_onBufferProgress, _data, _reply, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
				return;
			}
		}
	}

}
