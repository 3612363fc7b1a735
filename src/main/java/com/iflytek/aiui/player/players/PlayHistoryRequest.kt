/*
 * Requests one page of play history by posting to /kuwo/user/playHistory. The reply is parsed by
 * SongListResponseHandler into a SongList or a failure.
 */
package com.iflytek.aiui.player.players

internal class PlayHistoryRequest(private val page: Int,
                                  private val pageSize: Int,
                                  private val remote: KuwoMusicRemote,
                                  private val failed: (Int, String) -> Unit,
                                  private val success: (SongList) -> Unit) : () -> Unit {
    override fun invoke() {
        // pn carries the page and rn the page size. For example, page 2 with size 20 sends pn=2
        // and rn=20.
        val params = arrayListOf("pn" to page, "rn" to pageSize)
        remote.invokePost(StringBuilder().appendPair(remote.host, "/kuwo/user/playHistory"),
                remote.commonParams, params, SongListResponseHandler(remote, success, failed), failed)
    }
}
