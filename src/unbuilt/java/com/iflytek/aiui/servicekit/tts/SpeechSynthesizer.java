/*
 * Wraps a text-to-speech engine that runs in a separate service app and exposes it to the calling
 * app through one shared instance. Creating the instance binds to that service, and the connection
 * callback fetches a per-package synthesizer, registers a listener binder and reports readiness to
 * the InitListener. Control calls are forwarded over IPC only once the synthesizer is connected.
 * Service events are turned into numbered messages on a main-thread Handler, which calls the
 * SynthesizerListener set by the last startSpeaking. Message 4 also carries local errors such as a
 * missing service package or a failed IPC call.
 */
package com.iflytek.aiui.servicekit.tts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IBinder.DeathRecipient;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.iflytek.aiui.AIUIErrorCode;
import com.iflytek.aiui.servicekit.tts.aidl.ISpeechSynthesizer;
import com.iflytek.aiui.servicekit.tts.aidl.ISynthesizerService;
import com.iflytek.aiui.servicekit.tts.aidl.SynthesizeListenerBinder;
import com.iflytek.aiui.utils.PackageUtil;
import com.iflytek.aiui.utils.log.DebugLog;

/**
 * 合成控制类。
 * <p>此类提供了语音合成功能，调用此类需要实现Context、InitListener，并设置合成监听。
 * <br>调用createSynthesizer(Context context, InitListener initListener) 创建合成对象。
 * <br>调用startSpeaking(String text, SynthesizerListener listener)设置合成监听并进行合成。
 */
public class SpeechSynthesizer {
  /**
   * 此类为单例模式
   */
  private static SpeechSynthesizer sInstance = null;
  /**
   * Receives onInit(0) after connecting, or onInit(-1) if a remote call during connection fails;
   * it may be null.
   */
  private InitListener initListener;
  /**
   * Replaced on every startSpeaking, so all later events, including those from an earlier
   * utterance, go to the newest listener.
   */
  private SynthesizerListener synthesizerListener;
  private String packageName = "";
  /**
   * Holds at most one deferred start; a second startSpeaking before connection overwrites the
   * first, so only the latest text is spoken.
   */
  private Runnable pendingStart;
  
  private Context context;
  /**
   * Non-null only after onServiceConnected has succeeded; every public control method treats null
   * as not connected and does nothing.
   */
  private ISpeechSynthesizer synthesizer;
  /**
   * Kept so the death recipient can be unlinked from the same binder it was linked to.
   */
  private IBinder binder;
  /**
   * Records that destroy owes an unbindService call, which keeps unbinding to once per bind.
   */
  private boolean bound;

  /**
   * 构造函数，创建SpeechSynthesizer对象。
   * 
   * @param context 应用的上下文。
   * @param initListener
   *            初始化监听器。
   * @throws Exception
   */
  private SpeechSynthesizer(final Context context, InitListener initListener) throws Exception {
    // With a null context nothing is bound, and the instance is still returned but never connects.
    if(null == context)
      return;
    
    this.context = context;
    this.packageName = context.getPackageName();
    this.initListener = initListener;
    // Throws when the service package is absent, so createSynthesizer leaves sInstance null and
    // returns null.
    bindSynthesizerService(context);
  }
  
  private void bindSynthesizerService(Context context) throws Exception{
    // Checks before starting the service and posts message 4 with the not-installed code for the
    // handler to report.
    if (!PackageUtil.isPackageInstalled(context, "com.iflytek.aiuiservice")) { 
      // 合成结束事件，错误码21001：服务包未安装
      Message.obtain(handler, 4,
          AIUIErrorCode.ERROR_COMPONENT_NOT_INSTALLED, 0).sendToTarget();
      // The exception makes both the constructor and startSpeaking stop before any service call.
      throw new Exception("package com.iflytek.aiuiservice not found."); 
    }

    Intent startIntent = new Intent("com.iflytek.aiui.action.SynthesizerService");
    startIntent.setPackage("com.iflytek.aiuiservice");

    // Starting as well as binding means the service, as a started service, is not stopped just
    // because this client unbinds.
    context.startService(startIntent);
    // AUTO_CREATE creates the service if needed, ABOVE_CLIENT ranks it above this app, and
    // WAIVE_PRIORITY keeps it from raising this app's priority.
    context.bindService(startIntent, serviceConnection,
        Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT
            | Context.BIND_WAIVE_PRIORITY);
    bound = true;
  }

  /**
   * 获取合成对象，多次调用也只会获取一次。
   * 
   * @param context
   *            应用的上下文。
   * @param initListener
   *            初始化监听器。
   * @return 合成对象。
   */
  public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
    // A later call with a different context or listener returns the existing instance and ignores
    // both arguments.
    if (null == sInstance) {
      try {
        sInstance = new SpeechSynthesizer(context, initListener);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return sInstance;
  }
  
  /**
   * 获取合成对象的单例模式。
   * @return 合成对象。
   */
  public static SpeechSynthesizer getSynthesizer() {
    return sInstance;
  }
  
  /**
   * 停止合成，并释放资源。在开发人员确定不会再进行合成的时候，才能调用此方法，否则合成会产生错误。
   */
  public void destroy() {
    // The remote destroy is attempted only while connected; a failure is logged and the proxy is
    // still dropped.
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
    // Clearing the singleton lets the next createSynthesizer build and bind a fresh instance.
    sInstance = null;
  }
  
  /**
   * 获取合成控制参数。
   * 
   * @param key
   *            参数类型。
   * @return 参数值。
   */
  public String getParameter(String key) {
    if (null != synthesizer) {
      try {
        return synthesizer.getParameter(key);
      } catch (RemoteException e) {
        e.printStackTrace();
        // 错误码21020：跨进程调用异常
        Message.obtain(handler, 4,
            AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
      }
    }
    // Also returned when not connected, so null cannot tell a missing value from a lost
    // connection.
    return null;
  }
  
  /**
   * 检测合成及播放的状态。
   * 
   * @return 合成是否结束，true，合成正在进行中；false，合成结束。
   */
  public boolean isSpeaking() {
    // Defaults to false, so an unconnected or failing service reads as not speaking.
    boolean result = false;
    if (null != synthesizer) {
      try {
        result = synthesizer.isSpeaking();
      } catch (RemoteException e) {
        e.printStackTrace();
        Message.obtain(handler, 4,
            AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
      }
    }
    return result;
  }
  
  /**
   * 暂停合成播放。
   */
  public void pauseSpeaking() {
    // When unconnected this call is silently ignored, with no error message, the same as resume,
    // setParameter and stop.
    if (null != synthesizer) {
      try {
        synthesizer.pauseSpeaking();
      } catch (RemoteException e) {
        e.printStackTrace();
        Message.obtain(handler, 4, 
            AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
      }
    }
  }
  
  /**
   * 恢复合成播放接口。
   */
  public void resumeSpeaking() {
    if (null != synthesizer) {
      try {
        synthesizer.resumeSpeaking();
      } catch (RemoteException e) {
        e.printStackTrace();
        Message.obtain(handler, 4,
            AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
      }
    }
  }
  
  /**
   * 设置语音合成参数。
   * 
   * @param key 参数类型。
   * @param value 参数值。
   */
  public void setParameter(String key, String value) {
    if (null != synthesizer) {
      try {
        synthesizer.setParameter(key, value);
      } catch (RemoteException e) {
        e.printStackTrace();
        Message.obtain(handler, 4,
            AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
      }
    }
  }
  
  /**
   * 开始合成接口，异步接口。
   * 
   * @param text
   *            合成文本。
   * @param listener
   *            合成监听器。
   * @return 执行状态。
   */
  public int startSpeaking(final String text, SynthesizerListener listener) {
	DebugLog.LogD("tts", "IPC call startSpeaking, time=" + System.currentTimeMillis());
    // The listener is stored before any IPC call so that callbacks triggered by this start find
    // it.
    this.synthesizerListener = listener;
    
    // When connected, the service's return code is passed straight back; a RemoteException returns
    // the binder-died code rather than posting message 4.
    if(null != synthesizer){
      try {
        return synthesizer.startSpeaking(text);
      } catch (RemoteException e) {
        e.printStackTrace();
        return AIUIErrorCode.ERROR_SERVICE_BINDER_DIED;
      }
    }
    else{
      try {
        // 服务未连接时先绑定，连接成功后再开始合成
        bindSynthesizerService(context);
        // The runnable runs inside onServiceConnected after the listener binder is registered, so
        // its events reach synthesizerListener.
        pendingStart = new Runnable() {
          @Override
          public void run() {
            try {
              if(null != synthesizer)
                synthesizer.startSpeaking(text);
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
        };
      } catch (Exception e) {
        e.printStackTrace();
        // Any exception from binding, not just the missing package, is reported as not installed.
        return AIUIErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
      }
    }
    // Zero means only that the start was accepted or deferred; the outcome arrives through the
    // listener.
    return 0;
  }
  
  /**
   * 停止合成播放。
   */
  public void stopSpeaking() {
    if (null != synthesizer) {
      try {
        synthesizer.stopSpeaking();
      } catch (RemoteException e) {
        e.printStackTrace();
        Message.obtain(handler, 4, 
            AIUIErrorCode.ERROR_SERVICE_BINDER_DIED, 0).sendToTarget();
      }
    }
  }
  
  // binder死亡代理
  private DeathRecipient deathRecipient = new DeathRecipient() {
    @Override
    public void binderDied() {
      DebugLog.LogE("SpeechSynthesizer", "binder with SynthesizerService has died.");
      // Cleanup runs on the main thread, where the other methods check and use synthesizer.
      handler.post(new Runnable() {
        @Override
        public void run() {
          // destroy also clears sInstance and unbinds, so after the service dies the caller must
          // call createSynthesizer again.
          destroy();

          synthesizer = null;
          if (null != binder)
            binder.unlinkToDeath(deathRecipient, 0);
        }
      });
    }
  };
  
  // 绑定语音服务
  private ServiceConnection serviceConnection = new ServiceConnection() {
    public void onServiceConnected(ComponentName className, IBinder service) {
      DebugLog.LogD("SpeechSynthesizer", "synthesizer service bind success.");
      ISynthesizerService synthesizerService = ISynthesizerService.Stub.asInterface(service);

      try {
        binder = service;
        // The death link is made before the synthesizer is fetched, so a crash during setup still
        // triggers cleanup.
        service.linkToDeath(deathRecipient, 0);
        synthesizer = synthesizerService.getSynthesizer(packageName);
        // The listener is registered before onInit and the pending start, so no early events are
        // lost.
        synthesizer.setSynthesizerListener(listenerBinder);
        
        if(null != initListener)
          initListener.onInit(0);

        // The pending runnable is cleared after it runs, so a reconnection does not repeat the
        // same text.
        if (null != pendingStart) {
          pendingStart.run();
          pendingStart = null;
        }
      } catch (RemoteException e) {
        e.printStackTrace();
        if(null != initListener)
          initListener.onInit(-1);
      }
    }
    
    // Only logs; synthesizer and binder stay set, and cleanup after a crash is left to the death
    // recipient.
    public void onServiceDisconnected(ComponentName className) {
      DebugLog.LogD("SpeechSynthesizer", "synthesizer service disconnected.");
    }
  };
  
  // 服务端回调转发到主线程：1 开始，2 暂停，3 恢复，4 结束，5 播放进度，6 缓冲进度
  private SynthesizeListenerBinder listenerBinder = new SynthesizeListenerBinder() {
    @Override
    public void onBufferProgress(int progress, int beginPos, int endPos,
        String info) throws RemoteException {
      // Runs on a binder thread, so the values are packed into a Bundle and delivered on the main
      // thread.
      Bundle bun = new Bundle();
      bun.putInt("progress", progress);
      bun.putInt("beginPos", beginPos);
      bun.putInt("endPos", endPos);
      Message.obtain(handler, 6,
          bun).sendToTarget();
    }

    @Override
    public void onCompleted(int errorCode) throws RemoteException {
      // The service error code rides in arg1 and is read back by case 4 of the handler.
      Message.obtain(handler, 4, errorCode, 0).sendToTarget();
    }

    @Override
    public void onSpeakBegin() throws RemoteException {
      Message.obtain(handler, 1).sendToTarget();
    }

    @Override
    public void onSpeakPaused() throws RemoteException {
      Message.obtain(handler, 2).sendToTarget();
    }

    @Override
    public void onSpeakProgress(int progress, int beginPos, int endPos)
        throws RemoteException {
      Bundle bun = new Bundle();
      bun.putInt("progress", progress);
      bun.putInt("beginPos", beginPos);
      bun.putInt("endPos", endPos);
      Message.obtain(handler, 5,
          bun).sendToTarget();
    }

    @Override
    public void onSpeakResumed() throws RemoteException {
      Message.obtain(handler, 3).sendToTarget();
    }
  };
  
  // 事件处理
  private Handler handler = new Handler(Looper.getMainLooper()) {
    // Runs on the main looper, so every listener callback arrives on the main thread whatever
    // thread produced the event.
    public void handleMessage(Message msg) {
      switch (msg.what) {
      // Progress and positions default to 0 if a key is missing from the Bundle.
      case 5: {
        Bundle bun = (Bundle) msg.obj;
        int progress = bun.getInt("progress", 0);
        int beginPos = bun.getInt("beginPos", 0);
        int endPos = bun.getInt("endPos", 0);
        if (null != synthesizerListener) {
          synthesizerListener.onSpeakProgress(progress, beginPos, endPos);
        }
      }
        break;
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
      
      case 6: {
        Bundle bun = (Bundle) msg.obj;
        int progress = bun.getInt("progress", 0);
        int beginPos = bun.getInt("beginPos", 0);
        int endPos = bun.getInt("endPos", 0);
        
        if (null != synthesizerListener) {
          // The info string from the service is not packed into the Bundle, so the listener always
          // receives an empty string.
          synthesizerListener.onBufferProgress(progress, beginPos, endPos, "");
        }
      }
        break;
      // Shared by service completion and by local errors, so onCompleted with a non-zero code may
      // mean a failed IPC call or a missing service package.
      case 4: {
        int errorCode = msg.arg1;
        if (null != synthesizerListener) {
          synthesizerListener.onCompleted(errorCode);
        }
      }
        break;
      default:
        break;
      }
    }
  };

}
