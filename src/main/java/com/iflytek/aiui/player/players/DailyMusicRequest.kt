/*
 * Posts the daily recommendation request with only the common parameters; DailyMusicCallback turns
 * the reply into songs.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 获取每日推荐歌曲网路请求
 *****************************************/
class DailyMusicRequest(
    private val remote: KuwoMusicRemote,
    private val failed: (code: Int, msg: String) -> Unit,
    private val success: (List<Song>) -> Unit
) : () -> Unit {
    override fun invoke() {
        // failed is given both to invokePost and to the callback, so request errors and a reply
        // without data both end there.
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/playlist/dailyMusic"),
            remote.getCommonParams(),
            null,
            DailyMusicCallback(remote, success, failed),
            failed
        )
    }
}
