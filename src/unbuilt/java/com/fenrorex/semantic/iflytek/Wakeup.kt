/*
 * Wraps the iFlytek VoiceWakeuper singleton as an IWakeup. init creates the engine. startWakeup
 * re-reads the singleton, sets threshold, wakeup mode, keep-alive, network mode and resource path,
 * then starts listening with the shared mWakeuperListener. That listener turns each result's id
 * into a string for the callback. On error 20006 it destroys and recreates the engine and restarts
 * with the last path stored by startWakeup. destroy likewise re-reads the singleton instead of
 * relying on mIvw.
 */
package com.fenrorex.semantic.iflytek

import android.content.Context
import android.os.Bundle
import android.os.Environment
import com.alibaba.fastjson.JSON
import com.fenrorex.semantic.logger.Logger
import com.fenrorex.semantic.wakeup.IWakeup
import com.fenrorex.semantic.wakeup.IWakeupCallback
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.VoiceWakeuper
import com.iflytek.cloud.WakeuperListener
import com.iflytek.cloud.WakeuperResult
import com.iflytek.cloud.util.ResourceUtil

/**
 * <p> 科大讯飞唤醒实现</p>
 */
class Wakeup constructor(private var context: Context) : IWakeup {


    private val tag = "hnsh_voice"
    /**
     * 设置门限值 ： 门限值越低越容易被唤醒
     */
    private val curThresh = 1500
    private val keep_alive = "1"
    private val ivwNetMode = "0"

    private var listener: IWakeupCallback? = null
    private val grmPath = Environment.getExternalStorageDirectory().absolutePath + "/msc/test"
    private val wordID = ""
    /**
     * Holds the last path passed to startWakeup so the error handler can restart with the same
     * resource; it stays null until the first start.
     */
    private var wakeupResPath: String? = null
    private var mIvw: VoiceWakeuper? = null

    init {
        mIvw = VoiceWakeuper.createWakeuper(this.context, null)
    }

    override fun startWakeup(wakeupPath: String): Int {
        wakeupResPath = wakeupPath

        // Re-reading the singleton means a start after recreation uses the new engine; with no
        // engine the method returns -1, otherwise the startListening code.
        mIvw = VoiceWakeuper.getWakeuper()

        Logger.i("start wakeup, $mIvw")
        mIvw?.setParameter("params", null)
        // With curThresh at 1500 the value sent is "0:1500".
        mIvw?.setParameter("ivw_threshold", "0:$curThresh")
        mIvw?.setParameter("sst", "wakeup")
        mIvw?.setParameter("keep_alive", keep_alive)
        mIvw?.setParameter("ivw_net_mode", ivwNetMode)
        // 设置唤醒资源路径
        mIvw?.setParameter("ivw_res_path", wakeupResPath)

        // 启动唤醒
        return mIvw?.startListening(mWakeuperListener) ?: -1
    }

    override fun stopWakeup() {
        Logger.i("stop wakeup")
        mIvw?.stopListening()
    }

    override fun setCallback(callback: IWakeupCallback?) {
        listener = callback
    }

    override fun destroy() {
        mIvw = VoiceWakeuper.getWakeuper()
        mIvw?.destroy()
    }


    /**
     * Although declared below init, this is only read from startWakeup, which runs after
     * construction, so it is initialized by then.
     */
    private val mWakeuperListener = object : WakeuperListener {

        override fun onResult(result: WakeuperResult) {
            val textResult = result.resultString
            val obj = JSON.parseObject(textResult)
            // The callback receives "waked:" followed by the result's id field, so an id of 3
            // gives "waked:3".
            var result = "waked:" + obj.getString("id")
            listener?.onWakeup(result)
            Logger.i("wakup is success, $result")
        }

        override fun onError(error: SpeechError) {
            Logger.w("onError: ${error.errorCode}, desc : ${error.errorDescription}")
            // 出现该错误时重建唤醒器并重新启动
            if (error.errorCode == 20006) {
                // destroy tears down the current singleton, a fresh engine is created, and
                // listening restarts only if a path was stored. onError below still reaches the
                // callback after the restart.
                destroy()
                mIvw = VoiceWakeuper.createWakeuper(context, null)
                if (wakeupResPath != null) {
                    wakeupResPath?.let { startWakeup(it) }
                }
            }
            listener?.onError(error.errorCode, error.errorDescription)
        }

        override fun onBeginOfSpeech() {
            Logger.i("wakuep onBeginOfSpeech")
        }

        override fun onEvent(eventType: Int, isLast: Int, arg2: Int, obj: Bundle) {
        }

        override fun onVolumeChanged(volume: Int) {

        }


    }

    //获取识别资源路径
    fun getResource(): String {
        // Builds a path to a .jet file under the app's assets, in the form the SDK accepts as a
        // resource path.
        return ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "ivw/58354276.jet")
    }
}
