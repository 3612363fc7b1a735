/*
 * Adapts the Baidu speech SDK's "wp" event manager to IWakeup. startWakeup sends wp.start with a
 * JSON of credentials and the keyword file path, and stopWakeup sends wp.stop. Results arrive
 * asynchronously through one EventListener, which forwards them to the callback given to
 * setCallback. The manager is created in init and recreated after every wp.error, with the shared
 * listener first unregistered from the old one. After destroy the manager is null, so later start
 * or stop calls send nothing.
 */
package com.fenrorex.semantic.baidu.wakeup

import android.content.Context
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.fenrorex.semantic.baidu.entity.WakeupResult
import com.fenrorex.semantic.logger.Logger
import com.fenrorex.semantic.wakeup.IWakeup
import com.fenrorex.semantic.wakeup.IWakeupCallback
import org.json.JSONObject

/**
 * <p> 百度唤醒实现 </p>
 */
class Wakeup constructor(private var context: Context) : IWakeup {

    private var iCallback: IWakeupCallback? = null
    /**
     * 百度语义接口管理类
     */
    private var eManager: EventManager? = null


    /**
     * One listener instance is reused for every manager created, so unregistering it by reference
     * detaches it from the old one. Event names other than the three handled are only logged.
     */
    private val eListener = EventListener { name, params, data, offset, length ->
        Logger.i("wakeup listener : $name")
        when (name) {
            "wp.error" -> {
                val result = WakeupResult.parseJson(name, params!!)
                if (result.hasError()) {
                    iCallback?.onError(result.errorCode, result.desc)
                }
                // The manager is rebuilt after any wp.error, even when hasError is false, and no
                // wp.start is resent here, so the caller must call startWakeup again to resume.
                initEventManager()
                Logger.w("wakeup failure, code = ${result.errorCode}, desc ${result.desc}")
            }
            "wp.exit" -> {
                iCallback?.onStoped()
                Logger.i("wakeup stoped")
            }
            "wp.data" -> {
                val result = WakeupResult.parseJson(name, params!!)
                if (result.hasError()) {
                    iCallback?.onError(result.errorCode, result.desc)
                    Logger.w("wakeup failure, code = ${result.errorCode}, desc ${result.desc}")
                    // Returning from the lambda label skips onWakeup for data events that carry an
                    // error.
                    return@EventListener
                }
                iCallback?.onWakeup(result.word)
                Logger.i("wakeup success")
            }
        }
    }

    /**
     * This block runs after eListener's initializer because Kotlin runs property initializers and
     * init blocks in declaration order, so the listener exists when it is registered.
     */
    init {
        initEventManager()
    }

    /**
     * 初始化百度语义核心类
     */
    private fun initEventManager() {
        //注销上次加载的语义核心类
        eManager?.unregisterListener(eListener)
        //加载唤醒核心类
        eManager = EventManagerFactory.create(context.applicationContext, "wp")
        //注册唤醒监听器
        eManager?.registerListener(eListener)
    }


    override fun startWakeup(wakeupPath: String): Int {
        val params = linkedMapOf<String, Any>()
        params["appid"] = "YOUR_APP_ID"
        params["key"] = "YOUR_API_KEY"
        params["secret"] = "YOUR_SECRET_KEY"
        params["kws-file"] = wakeupPath
        val json = JSONObject(params).toString()

        eManager?.send("wp.start", json, null, 0, 0)

        Logger.i("start wakeup")
        // Always returns 0, whether or not a manager existed to receive wp.start.
        return 0
    }

    override fun stopWakeup() {
        Logger.i("stop wakeup")
        eManager?.send("wp.stop", null, null, 0, 0)
    }

    override fun setCallback(callback: IWakeupCallback?) {
        iCallback = callback
    }

    override fun destroy() {
        // wp.stop is sent while the listener is still registered, before it is detached and the
        // manager dropped.
        stopWakeup()
        eManager?.unregisterListener(eListener)
        eManager = null
    }
}
