/*
 * Base class for players: subclasses implement playback, URL lookup, volume, seek and parameter
 * methods, and report back through stateChange, onError and onUrl, which fan out to every
 * registered MetaListener. The current state is kept in mState, and stateChange turns READY into
 * onReady and IDLE into onRelease before sending onStateChange. mActive silences state and error
 * callbacks but not URL callbacks.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage
import org.json.JSONObject

/**
 * 播放器抽象类
 * 定义播放器基类，具体播放器的实现需要继承自本类
 */
abstract class MetaAbstractPlayer(
    protected val context: Context,
    protected val config: Map<String, String>,
    protected val rpc: RPC,
    protected val storage: Storage,
    protected val logger: Logger
) {
    // 监听器
    private val mListeners = mutableListOf<MetaListener>()
    // 是否已初始化
    private var mInitialized: Boolean = false
    // 播放器状态
    private var mState: MetaState = MetaState.IDLE
    // 标记是否当前播放器在使用中，非活动时不向监听器回调状态与错误
    var mActive: Boolean = true
    // 是否为调试模式
    private var debug: Boolean = false

    /**
     * 启动播放器
     */
    open fun initialize() {
        // After the first call, further calls do nothing until release clears the flag.
        if (mInitialized) {
            return
        }

        mInitialized = true
    }

    open fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean = debug

    /**
     * 外界添加一个监听器
     */
    fun addListener(listener: MetaListener) {
        mListeners.add(listener)
        // 如果在添加时已经不是空闲状态，则通知新来的监听器，防止其错过就绪通知
        if (mState != MetaState.IDLE) {
            listener.onReady()
        }
    }

    /**
     * 判断本播放器能否处理该条目
     */
    abstract fun canDispose(item: MetaItem): Boolean

    /**
     * 播放
     * @param item
     */
    abstract fun play(item: MetaItem)

    abstract fun getAudioUrls(
        item: MetaItem,
        callback: ((JSONObject) -> Unit),
        errorCallback: ((Int, String) -> Unit)
    )

    /**
     * 设置音量
     */
    abstract fun setVolume(volume: Float)

    /**
     * 获取当前播放音量
     */
    abstract fun getVolume(): Float

    /**
     * 暂停
     */
    abstract fun pause()

    /**
     * 继续播放
     */
    abstract fun resume()

    /**
     * Duration
     */
    abstract fun getDuration(): Long

    /**
     * 当前播放位置
     */
    abstract fun getCurrentPos(): Long

    /**
     * Seek
     */
    abstract fun seekTo(msec: Long)

    /**
     * Request
     */
    open fun <T> onRequest(request: Request, success: ((T) -> Unit), error: ((Int, String) -> Unit)): Boolean {
        // Returns false by default; subclasses override this to take requests.
        return false
    }

    /**
     * 释放掉播放器
     */
    open fun release() {
        // Only the flag is cleared; mState and the listeners stay as they were.
        mInitialized = false
    }

    /**
     * 设置播放器参数
     */
    abstract fun setParameter(key: String, value: String)

    /**
     * 移除播放器参数
     */
    abstract fun removeParameter(key: String)

    /**
     * 回调状态变更事件
     */
    open fun stateChange(state: MetaState) {
        // The state is stored even while inactive, so state() and later addListener calls see it,
        // although no listener was told.
        mState = state
        if (!mActive) {
            return
        }
        // Other states go straight to onStateChange; for example, READY gives each listener
        // onReady and then onStateChange(READY).
        when (mState) {
            MetaState.READY -> mListeners.forEach { it.onReady() }
            MetaState.IDLE -> mListeners.forEach { it.onRelease() }
        }
        mListeners.forEach {
            it.onStateChange(mState)
        }
    }

    /**
     * 回调Error事件
     */
    protected fun onError(error: Int, description: String = "") {
        // The state moves to ERROR first, so active listeners get onStateChange(ERROR) before
        // onError.
        stateChange(MetaState.ERROR)
        if (!mActive) {
            return
        }
        mListeners.forEach {
            it.onError(error, description)
        }
    }

    /**
     * 返回URL数据
     */
    protected fun onUrl(urlJson: JSONObject) {
        // Unlike state and error callbacks, URL results reach listeners even while mActive is
        // false.
        mListeners.forEach {
            it.onUrl(urlJson)
        }
    }

    protected fun state(): MetaState = mState
}
