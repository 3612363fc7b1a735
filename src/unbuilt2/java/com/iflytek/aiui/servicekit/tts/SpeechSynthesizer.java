/*
 * Client-side wrapper that binds to the separate synthesizer service, gets a remote
 * ISpeechSynthesizer for this app's package, and forwards text-to-speech commands to it over
 * Binder. Remote callbacks arrive on Binder threads through synthesizeListenerBinder. They are
 * turned into handler messages with codes 1 to 6 and replayed on the main thread to the
 * SynthesizerListener given to startSpeaking. A single shared instance is created by
 * createSynthesizer and cleared by destroy. Until onServiceConnected fills synthesizer, every
 * command does nothing except startSpeaking, which rebinds and queues its text.
 */
package com.iflytek.aiui.servicekit.tts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.iflytek.aiui.AIUIErrorCode;
import com.iflytek.aiui.servicekit.tts.aidl.ISpeechSynthesizer;
import com.iflytek.aiui.servicekit.tts.aidl.ISynthesizerService;
import com.iflytek.aiui.servicekit.tts.aidl.SynthesizeListenerBinder;
import com.iflytek.aiui.utils.PackageUtils;
import com.iflytek.aiui.utils.log.DebugLog;

public class SpeechSynthesizer {
	private static final String TAG = "SpeechSynthesizer";
	/**
	 * Shared object. createSynthesizer fills it only when it is null, and destroy resets it, so a
	 * new object is built after destroy.
	 */
	private static SpeechSynthesizer instance = null;

    /**
     * 创建合成对象。
     * @param context 上下文。
     * @param listener 监听器。
     * @return 接入合成实例对象。
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        // While an instance exists, the arguments of later calls are ignored. If the constructor
        // throws because the service package is missing, instance stays null and null is returned.
        if (null == instance) {
            try {
                instance = new SpeechSynthesizer(context, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * 在使用getSynthesizer方法前，必须先调用createSynthesizer方法创建对象。
     * 通过函数createSynthesizer已经创建了合成对象，在其他地方通过此函数获取合成对象。
     */
    public static SpeechSynthesizer getSynthesizer() {
    	// Null before createSynthesizer, after a failed creation, and after destroy.
    	return instance;
    }

	/**
	 * Remote handle. It is null until onServiceConnected succeeds, and null again after destroy or
	 * binder death. Each command checks it first.
	 */
	private ISpeechSynthesizer synthesizer;
	private IBinder binder;
	/**
	 * True from bindService until destroy unbinds, so destroy calls unbindService at most once per
	 * bind.
	 */
	private boolean bound;
	private String packageName = "";
	private Context context;
    private InitListener initListener;
	/**
	 * Replaced by each startSpeaking call and read when a message is handled, so events go to the
	 * latest listener, not the one current when the event was posted.
	 */
	private SynthesizerListener synthesizerListener;
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
		@Override
		public void binderDied() {
			DebugLog.LogE(TAG, "binder with SynthesizerService has died.");
			// Cleanup runs on the main thread, where the other methods check and use synthesizer.
			handler.post(new Runnable() {
				@Override
				public void run() {
					// destroy also unbinds and clears the shared instance, so a later
					// createSynthesizer binds afresh.
					destroy();
					synthesizer = null;
					if (null != binder) {
						binder.unlinkToDeath(deathRecipient, 0);
					}
				}
			});
		}
	};

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            DebugLog.LogD(TAG, "synthesizer service disconnected.");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DebugLog.LogD(TAG, "synthesizer service bind success.");
            ISynthesizerService synthesizerService = ISynthesizerService.Stub.asInterface(service);
            try {
                binder = service;
                // Registered before any remote call, so a service crash from here on reaches
                // deathRecipient.
                binder.linkToDeath(deathRecipient, 0);
                // The callback binder is attached straight after the synthesizer is fetched, so
                // events from the first startSpeaking reach this client.
                synthesizer = synthesizerService.getSynthesizer(packageName);
	            synthesizer.setSynthesizerListener(synthesizeListenerBinder);
                if (null != initListener) {
                    initListener.onInit(0);
                }
				// Speaks the text that startSpeaking queued while unbound, then clears it so the
				// text is spoken once.
				if (null != pendingStart) {
					pendingStart.run();
					pendingStart = null;
				}
            } catch (RemoteException e) {
                e.printStackTrace();
                // synthesizer may already be non-null here if only setSynthesizerListener failed.
                if (null != initListener) {
                    initListener.onInit(-1);
                }
            }
        }
    };
    /**
     * A null context leaves the object unbound. Field initializers, handler among them, run before
     * this body, so bindSynthesizerService can post to handler.
     */
    private SpeechSynthesizer(Context context, InitListener initListener) throws Exception {
        if (null == context) {
            return;
        }
        this.context = context;
        this.packageName = context.getPackageName();
        this.initListener = initListener;
        this.bindSynthesizerService(context);
    }

    private void bindSynthesizerService(Context context) throws Exception {
        // The code-4 message is posted before throwing. It reaches onCompleted only if a listener
        // has been set by the time the main looper handles it.
        if (!PackageUtils.isPackageInstalled(context, "com.iflytek.aiuiservice")) {
            Message.obtain(handler, 4, AIUIErrorCode.ERROR_COMPONENT_NOT_INSTALLED, 0).sendToTarget();
            throw new Exception("package com.iflytek.aiuiservice not found.");
        }
        Intent intent = new Intent("com.iflytek.aiui.action.SynthesizerService");
        intent.setPackage("com.iflytek.aiuiservice");
        // The service is started as well as bound, so it can keep running after this client
        // unbinds.
        context.startService(intent);
		context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE
                | Context.BIND_IMPORTANT | Context.BIND_ABOVE_CLIENT);
		bound = true;
    }

	/**
	 * Runs on Binder threads. Each callback only packs its arguments into a message, so the app's
	 * listener is called on the main thread.
	 */
	private SynthesizeListenerBinder synthesizeListenerBinder = new SynthesizeListenerBinder() {

		@Override
		public void onSpeakBegin() throws RemoteException {
			Message.obtain(handler, 1).sendToTarget();
		}

		@Override
		public void onSpeakPaused() throws RemoteException {
			Message.obtain(handler, 2).sendToTarget();
		}

		@Override
		public void onSpeakResumed() throws RemoteException {
			Message.obtain(handler, 3).sendToTarget();
		}

		@Override
		public void onCompleted(int errorCode) throws RemoteException {
			Message.obtain(handler, 4, errorCode, 0).sendToTarget();
		}



		@Override
		public void onSpeakProgress(int progress, int beginPos, int endPos)
				throws RemoteException {
			Bundle bundle = new Bundle();
			bundle.putInt("progress", progress);
			bundle.putInt("beginPos", beginPos);
			bundle.putInt("endPos", endPos);
			Message.obtain(handler, 5, bundle).sendToTarget();
		}

		@Override
		public void onBufferProgress(int progress, int beginPos, int endPos,
				String info) throws RemoteException {
			// The info string is not carried; case 6 passes an empty string in its place.
			Bundle bundle = new Bundle();
			bundle.putInt("progress", progress);
			bundle.putInt("beginPos", beginPos);
			bundle.putInt("endPos", endPos);
			Message.obtain(handler, 6, bundle).sendToTarget();
		}
	};

	/**
	 * Codes: 1 begin, 2 paused, 3 resumed, 4 completed with the error code in arg1, 5 and 6
	 * progress with the values in a Bundle in obj. Messages that arrive while no listener is set
	 * are dropped.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			switch (what) {
			case 1:
				if (null != synthesizerListener) {
					synthesizerListener.onSpeakBegin();
				}
				break;

			case 2:
				if (null != synthesizerListener) {
					synthesizerListener.onSpeakPaused();
				}
				break;

			case 3:
				if (null != synthesizerListener) {
					synthesizerListener.onSpeakResumed();
				}
				break;

            case 4: {
                // Code 4 is also posted for local failures. For example, a RemoteException in
                // pauseSpeaking posts ERROR_SERVICE_BINDER_DIED, so the listener sees onCompleted
                // with that code.
                int errorCode = msg.arg1;
                if (null != synthesizerListener) {
                    synthesizerListener.onCompleted(errorCode);
                }
            }
            break;

			case 5: {
				Bundle data = (Bundle) msg.obj;
				int progress = data.getInt("progress", 0);
				int beginPos = data.getInt("beginPos", 0);
				int endPos = data.getInt("endPos", 0);
				if (null != synthesizerListener) {
					synthesizerListener.onSpeakProgress(progress, beginPos, endPos);
				}
				break;
			}

            case 6: {
                Bundle data = (Bundle) msg.obj;
                int progress = data.getInt("progress", 0);
				int beginPos = data.getInt("beginPos", 0);
				int endPos = data.getInt("endPos", 0);
                if (null != synthesizerListener) {
                    synthesizerListener.onBufferProgress(progress,beginPos, endPos,"");
                }
            }
            break;
            default:
                break;
			}
		}
	};

    /**
     * 设置配置参数。
     * @param key
     * @param value
     */
    public void setParameter(String key, String value) {
        // Failures are not thrown. They reach the caller later through onCompleted.
        if (null != synthesizer) {
            try {
                synthesizer.setParameter(key, value);
            } catch (RemoteException e) {
                e.printStackTrace();
                Message.obtain(handler, 4, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
            }
        }
    }

    /**
     * 获取配置参数。
     * @param key
     * @return
     */
    public String getParameter(String key) {
        if (null != synthesizer) {
            try {
                // The caller gets null both when unbound and after a RemoteException.
                return synthesizer.getParameter(key);
            } catch (RemoteException e) {
                e.printStackTrace();
                Message.obtain(handler, 4, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
            }
        }
        return null;
    }

	/**
	 * Set when startSpeaking had to bind, then run and cleared by onServiceConnected. Only the
	 * latest queued text is kept.
	 */
	private Runnable pendingStart;

    /**
     * 启动合成。
     * @param text 待合成的文本。
     * @param listener 合成状态监听器。
     * @return 0 表示合成成功，其它保留code 表示失败。
     */
    public int startSpeaking(final String text, SynthesizerListener listener) {
		DebugLog.LogD("tts","IPC call startSpeaking, time=" + System.currentTimeMillis());
        // Replaced even while unbound, so the listener for queued text is in place when that text
        // is spoken.
        synthesizerListener = listener;
        int ret = 0;
        if (null != synthesizer) {
            try {
                // Here a RemoteException becomes ERROR_SERVICE_BINDER_DIED, returned directly
                // rather than posted.
                ret = synthesizer.startSpeaking(text);
            } catch (RemoteException e) {
                e.printStackTrace();
                ret = AIUIErrorCode.ERROR_SERVICE_BINDER_DIED;
            }
        } else {
            try {
                // Rebinds, for example after binder death has cleared synthesizer, and returns 0
                // at once. The text is spoken later, and the remote result of that later call is
                // dropped.
                bindSynthesizerService(context);
				pendingStart = new Runnable() {
					@Override
					public void run() {
						try {
							if (null != synthesizer) {
								synthesizer.startSpeaking(text);
							}
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				};
            } catch (Exception e) {
                e.printStackTrace();
                // The only failure returned on this path is the missing service package.
                ret = AIUIErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
            }
        }
        return ret;
    }

    /**
     * 判断当前是否正在播放。
     * @return 是否正在播放。
     */
    public boolean isSpeaking() {
        if (null != synthesizer) {
            try {
                return synthesizer.isSpeaking();
            } catch (RemoteException e) {
                e.printStackTrace();
                Message.obtain(handler, 4, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
            }
        }
        // false when unbound and after a RemoteException.
        return false;
    }

    /**
     * 暂停播放。
     */
    public void pauseSpeaking() {
        if (null != synthesizer) {
            try {
                synthesizer.pauseSpeaking();
            } catch (RemoteException e) {
                e.printStackTrace();
                Message.obtain(handler, 4, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED,0).sendToTarget();
            }
        }
    }

    /**
     * 继续播放。
     */
    public void resumeSpeaking() {
        if (null != synthesizer) {
            try {
                synthesizer.resumeSpeaking();
            } catch (RemoteException e) {
                e.printStackTrace();
                Message.obtain(handler, 4, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
            }
        }
    }

    /**
     * 中止播放。
     */
    public void stopSpeaking() {
        if (null != synthesizer) {
            try {
                synthesizer.stopSpeaking();
            } catch (RemoteException e) {
                e.printStackTrace();
                Message.obtain(handler, 4, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
            }
        }
    }

    /**
     * 销毁合成实例。
     */
    public void destroy() {
        // A failed remote destroy is ignored, and the local state is still cleared.
        if (null != synthesizer) {
            try {
                synthesizer.destroy();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            synthesizer = null;
        }
        if (bound) {
            bound = false;
			context.unbindService(serviceConnection);
        }
        // After this, getSynthesizer returns null and createSynthesizer builds a new object.
        instance = null;
    }
}
