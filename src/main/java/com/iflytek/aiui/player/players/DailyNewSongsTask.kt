/*
 * Wraps the daily new songs query as a runnable task. When invoked, it issues a GET with page and
 * page size to the dailyNewSongs path. The reply is parsed by DailyNewSongsResponseHandler.
 */
package com.iflytek.aiui.player.players

internal fun DailyNewSongsTask(page: Int, pageSize: Int, remote: KuwoMusicRemote, failed: (Int, String) -> Unit, success: (SongList) -> Unit): () -> Unit {
    class DailyNewSongsTask : () -> Unit {
        override fun invoke() {
            val params = arrayListOf(
                "pn" to page,
                "rn" to pageSize
            )
            // This is a GET, unlike the POST used by the other list tasks. The same failed
            // callback serves both transport errors and empty data.
            remote.invokeGet(
                StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/recommend/dailyNewSongs"),
                remote.commonParams, params, DailyNewSongsResponseHandler(remote, success, failed), failed
            )
        }
    }
    return DailyNewSongsTask()
}
