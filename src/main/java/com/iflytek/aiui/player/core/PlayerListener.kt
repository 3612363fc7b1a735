package com.iflytek.aiui.player.core

import org.json.JSONObject

/**
 * AIUIPlayer的事件监听，回调都在主线程
 */
interface PlayerListener {
    /** 所有播放器就绪 */
    fun onPlayerReady()

    /** 状态变化 */
    fun onStateChange(state: PlayState)

    /** 开始播放列表中的一项 */
    fun onMediaChange(item: JSONObject)

    /** 出错 */
    fun onError(error: Int, description: String)

    /** 播放器取得的音频地址信息 */
    fun onMediaUrl(urlJson: JSONObject)

    /** 播放器已释放 */
    fun onPlayerRelease()
}
