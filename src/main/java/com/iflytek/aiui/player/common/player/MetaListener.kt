/*
 * Callback interface that a player uses to report readiness, state changes, errors, URL results
 * and release to its registered listeners.
 */
package com.iflytek.aiui.player.common.player

import org.json.JSONObject

interface MetaListener {
    /**
     * 播放器就绪时回调
     */
    fun onReady()

    /**
     * 播放器的状态发生变化
     */
    fun onStateChange(state: MetaState)

    /**
     * 播放器出错
     */
    fun onError(error: Int, description: String)

    /**
     * 返回URL数据
     */
    fun onUrl(urlJson: JSONObject)

    /**
     * 播放器被释放掉
     */
    fun onRelease()
}
