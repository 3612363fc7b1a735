/*
 * Fetches one page of a radio station's songs when invoked, posting its id and paging values and
 * parsing with RadioSongListCallback.
 */
package com.iflytek.aiui.player.players

class RadioMusicRequest(
    private val id: String,
    private val page: Int,
    private val pageSize: Int,
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (RadioSongList) -> Unit
) : () -> Unit {
    override fun invoke() {
        val requestUrl = "${remote.host}/kuwo/radio/music"
        // pn is the page number and rn the page size; both are sent with the common parameters.
        remote.invokePost(
            requestUrl,
            remote.commonParams,
            arrayListOf("id" to id, "pn" to page, "rn" to pageSize),
            RadioSongListCallback(remote, success, failed),
            failed
        )
    }
}
