/*
 * Base class for players that keeps a list of MetaListener objects and a current MetaState, and
 * turns the state changes, errors and URL results that subclasses report into listener callbacks.
 * Subclasses report through stateChange, onError and onUrl. While mActive is false, stateChange
 * and onError still store the state but notify no one. initialize and release only flip a flag
 * here, so overrides do the real work.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context

import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.upload.DataUploader

import org.json.JSONObject

/**
 * 播放器抽象类
 * @param context 应用上下文
 * @param config 配置参数
 * @param storage 存储辅助类
 * @param logger 日志记录
 */
abstract class MetaAbstractPlayer(
    protected val context: Context,
    protected val config: Map<String, String>,
    protected val storage: Storage,
    protected val logger: Logger

) {

    /**
     * Callbacks run in insertion order, and a listener added twice receives every event twice.
     */
    private val mListeners = mutableListOf<MetaListener>()

    /**
     * Stores ERROR through stateChange first, so listeners get onStateChange(ERROR) before
     * onError; when inactive, both are suppressed.
     */
    protected fun onError(error: Int, description: String = "") {
        stateChange(MetaState.ERROR)
        if (!mActive) {
            return
        }
        mListeners.forEach { listener -> listener.onError(error, description) }
    }

    protected fun onUrl(urlJson: JSONObject) {
        mListeners.forEach { listener -> listener.onUrl(urlJson) }
    }

    private var mInitialized = false
    /**
     * Repeated calls do nothing until release clears the flag.
     */
    open fun initialize() {
        if (mInitialized) {
            return
        }
        mInitialized = true
    }

    fun addListener(listener: MetaListener) {
        mListeners.add(listener)
        // A listener added in any state other than IDLE, ERROR included, gets onReady at once,
        // because it missed the earlier READY event.
        if (mState != MetaState.IDLE) {
            listener.onReady()
        }
    }

    /**
     * 执行播放
     * @param item
     */
    abstract fun play(item: MetaItem)

    /**
     * 是否释放该项资源
     * @return Boolean true可释放 false不可释放
     */
    abstract fun canDispose(item: MetaItem): Boolean

    /**
     * 获取Url链接
     * @param item 播放项
     * @param callback 接口回调
     */
    abstract fun getAudioUrls(item: MetaItem, callback: (JSONObject) -> Unit, errorCallback: (Int, String) -> Unit)

    /**
     * 设置音量
     */
    abstract fun setVolume(volume: Float)

    abstract fun getVolume(): Float
    /**
     * 暂停播放
     */
    abstract fun pause()

    /**
     * 恢复播放
     */
    abstract fun resume()

    /**
     * 处理请求，默认不处理
     * @param request 请求
     * @param success 请求结束
     * @param error 请求错误
     */
    open fun <T : Any> onRequest(
        request: Request,
        success: (T) -> Unit,
        error: (Int, String) -> Unit
    ): Boolean {
        // Returning false means this player did not handle the request, and neither callback is
        // called.
        return false
    }

    /**
     * 释放播放器资源
     */
    open fun release() {
        // Lets initialize run again, which only holds if overrides call this.
        mInitialized = false
    }

    /**
     * 文件总时长
     */
    abstract fun getDuration(): Long

    /**
     * 当前播放的位置
     */
    abstract fun getCurrentPos(): Long

    /**
     * 拖动到指定毫秒
     */
    abstract fun seekTo(msec: Long)

    /**
     * 设置播放器参数
     */
    abstract fun setParameter(key:String, value:String)

    abstract fun removeParameter(key: String)

    private var mState = MetaState.IDLE
    protected fun state() = mState
    var mActive = true
    open fun stateChange(state: MetaState) {
        this.mState = state
        //未激活时不抛出任何事件
        if (!mActive) {
            return
        }
        // READY also fires onReady and IDLE fires onRelease, before the onStateChange that every
        // state produces.
        when (mState) {
            MetaState.READY -> mListeners.forEach { listener -> listener.onReady() }
            MetaState.IDLE -> mListeners.forEach { listener -> listener.onRelease() }
            else -> {
            }
        }
        mListeners.forEach { listener -> listener.onStateChange(mState) }
    }

    /** 是否打开调试开关 */
    private var debug: Boolean = false

    open fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean = debug

    /**
     * Built from the same config map given to the constructor; it is a var, so subclasses may
     * replace it.
     */
    protected var mDataUploader = DataUploader(config)
}
