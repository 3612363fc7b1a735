/*
 * Connects an app to a separately installed service package. The private constructor checks that
 * the package is installed, then starts and binds the service. The connection callback fetches a
 * remote agent, registers a listener binder on it and watches it for death. Audio events from that
 * binder go to a dedicated HandlerThread and all other events go to the main looper, and both
 * paths end in the single AIUIListener. The remote handle is shared state guarded by the instance
 * lock: sendMessage and getServiceVersion use it only once it is set, and binder death or destroy
 * clears it.
 */
package com.iflytek.aiui.servicekit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.iflytek.aiui.AIUIErrorCode;
import com.iflytek.aiui.servicekit.aidl.AIUIEventParcel;
import com.iflytek.aiui.servicekit.aidl.AIUIListenerBinder;
import com.iflytek.aiui.servicekit.aidl.AIUIMessageParcel;
import com.iflytek.aiui.servicekit.aidl.IAIUIAgent;
import com.iflytek.aiui.servicekit.aidl.IAIUIService;
import com.iflytek.aiui.utils.PackageUtils;
import com.iflytek.aiui.utils.log.DebugLog;

public class AIUIAgent {

	private static final String LOGTAG = "KitAIUIAgent";
	private Context context;
	/**
	 * Null until onServiceConnected succeeds, and reset by binderDied and by destroy.
	 */
	private IAIUIAgent aiuiAgent;
	private AIUIListener listener;

    /**
     * One agent per process: while this is set, createAgent returns it and ignores any context and
     * listener passed in later.
     */
    private static AIUIAgent instance = null;

    private HandlerThread audioThread;
    private Handler audioThreadHandler;

    /**
     * Delivers events on the main thread. Code 1 is the only one handled, and events are dropped
     * when no listener was given.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
	    	switch (msg.what) {
				case 1:
					if (null != listener) {
						AIUIEvent event = (AIUIEvent) msg.obj;
                        listener.onEvent(event);
					}
	    			break;
	    		default:
	    			break;
	    	}
		}
	};
	
	/**
	 * The handle is nulled first, so later sendMessage calls become no-ops instead of reaching a
	 * dead binder. Only then is the error event posted to the main thread.
	 */
	private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
		
		@Override
		public void binderDied() {
	    	DebugLog.LogE(LOGTAG, "binder with AIUIService has died.");
	    	
	    	synchronized (AIUIAgent.this) {
	    		aiuiAgent = null;
			}
	    	
	    	// 21020: 与AIUIService的绑定已断开
	    	AIUIEvent event = new AIUIEvent(AIUIConstant.EVENT_ERROR, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0, "bind with AIUIService has died.", null);
            handler.obtainMessage(1, event).sendToTarget();

		}
	};

	private ServiceConnection serviceConnection = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
	    	// This only logs; clearing the handle is left to the death recipient.
	    	DebugLog.LogE(LOGTAG, "AIUIService disconnected.");
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			
			// The steps run in order: register the listener, link to death, and only then publish
			// the agent, so no caller can send through an agent whose events have nowhere to go. A
			// RemoteException at any step leaves the handle null and reports failure with the same
			// code the death recipient uses.
			try {
				
				IAIUIService aiuiService = IAIUIService.Stub.asInterface(service);
				IAIUIAgent agent = aiuiService.getAIUIAgent(context.getPackageName());
				agent.register(listenerBinder);
				agent.asBinder().linkToDeath(deathRecipient, 0);
				synchronized (AIUIAgent.this) {
					aiuiAgent = agent;
				}
		    	DebugLog.LogD(LOGTAG, "AIUIService connected.");
		    	
		    	AIUIEvent event = new AIUIEvent(AIUIConstant.EVENT_BIND_SUCESS, 0, 0, null, null);
                handler.obtainMessage(1, event).sendToTarget();

			} catch (RemoteException e) {
				e.printStackTrace();
				// 21020: 与AIUIService的绑定失败
				AIUIEvent event = new AIUIEvent(AIUIConstant.EVENT_ERROR, AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0, "bind with AIUIService failed.", null);
				handler.obtainMessage(1, event).sendToTarget();
			}
		}
	};
	
	/**
	 * Runs on a binder thread, so it only re-posts each event as code 1 and never calls the
	 * listener directly.
	 */
	private AIUIListenerBinder listenerBinder = new AIUIListenerBinder() {
		
		@Override
		public void onEvent(AIUIEventParcel event) throws RemoteException {
            if (event.eventType == AIUIConstant.EVENT_AUDIO) {
                // 收到的音频数据放在一个线程队列中进行处理，不能阻塞主线程（程序员自己判断是否存数据等操作）
                audioThreadHandler.obtainMessage(1, event).sendToTarget();
            } else {
                // 其它事件，派发到主线程中进行处理，用户可直接操作UI
                handler.obtainMessage(1, event).sendToTarget();
            }

		}
	};

    /**
     * Returns null when construction throws, for example when the service package is absent. The
     * instance then stays null, so a later call tries again.
     */
    public static AIUIAgent createAgent(Context context, AIUIListener listener) {
        if (null == instance) {
            try {
                instance = new AIUIAgent(context, listener);
            } catch (Exception e) {
                e.printStackTrace();
                instance = null;
            }
        }
        return instance;
    }

	private AIUIAgent(Context context, AIUIListener listener)throws Exception {

		this.context = context;
		this.listener = listener;
		
		// The handler and listener are already set, so this error still reaches the listener on
		// the main thread even though createAgent returns null.
		if (! PackageUtils.isPackageInstalled(context, AIUIConstant.AIUI_SERVICE_PACKAGE)) {
			// 21001: AIUIService未安装
			AIUIEvent event = new AIUIEvent(AIUIConstant.EVENT_ERROR, AIUIErrorCode.ERROR_COMPONENT_NOT_INSTALLED, 0, "AIUIService is not installed.", null);
            handler.obtainMessage(1, event).sendToTarget();

			throw new Exception("package " + AIUIConstant.AIUI_SERVICE_PACKAGE + " not found.");
		}

        // The thread starts only after the install check, so a failed construction leaves no
        // thread behind.
        audioThread = new HandlerThread("AIUIKit:AudioThrowThread");
        audioThread.start();
        audioThreadHandler = new Handler(audioThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                	case 1:
                		if (null != AIUIAgent.this.listener) {
							AIUIEvent event = (AIUIEvent) msg.obj;
                            // 在音频线程中回调，不占用主线程
							AIUIAgent.this.listener.onEvent(event);
						}
                		break;
                	default:
                        break;
                }
            }
        };
		
		Intent intent = new Intent(AIUIConstant.AIUI_SERVICE_ACTION);
        intent.setPackage(AIUIConstant.AIUI_SERVICE_PACKAGE);
		intent.putExtra(AIUIConstant.KEY_CLIENT_PACKAGE_NAME, context.getPackageName());
		// This flag lets the intent reach the package even while it is in the stopped state.
		// Calling startService first keeps the service running apart from this binding.
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.startService(intent);
		// Binding completes asynchronously in onServiceConnected, so the agent cannot send
		// anything until EVENT_BIND_SUCESS arrives.
		context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
	}

	/**
	 * The message is dropped silently when the agent is not connected. A RemoteException is
	 * printed, not thrown, so callers get no failure signal.
	 */
	public void sendMessage(AIUIMessage message) {

		AIUIMessageParcel messageParcel = new AIUIMessageParcel(message);
		try {
			synchronized (AIUIAgent.this) {
				if (null != aiuiAgent) {
					aiuiAgent.sendMessage(messageParcel);
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A second call does nothing because of the instance check, and clearing the instance lets
	 * createAgent build a fresh agent. Quitting the looper discards audio events still queued.
	 * Unlinking before unregistering keeps binderDied from firing for this deliberate teardown.
	 */
	public void destroy () {
        if (null != instance) {
            instance = null;
            audioThread.getLooper().quit();
            context.unbindService(serviceConnection);
            DebugLog.LogD(LOGTAG, "AIUIService unbinded.");
            try {
                synchronized (AIUIAgent.this) {
                    if (null != aiuiAgent) {
                        aiuiAgent.asBinder().unlinkToDeath(deathRecipient, 0);
                        aiuiAgent.unregister();
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            aiuiAgent = null;
        }
	}

    /**
     * Returns an empty string both when the agent is not connected and when the remote call fails,
     * so an empty result does not tell the two apart.
     */
    public String getServiceVersion() {
        String result = "";
        try {
            synchronized (AIUIAgent.this) {
                if (null != aiuiAgent) {
                    result = aiuiAgent.getVersion() ;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }
}
