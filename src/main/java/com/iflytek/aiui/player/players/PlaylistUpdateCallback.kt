/*
 * Calls success for any playlist-update reply it receives; the body is never read, so its content
 * cannot cause failure.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 歌单变更网络请求回调
 *****************************************/
class PlaylistUpdateCallback(
    private val success: () -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        //不解析返回内容
        success.invoke()
    }
}
