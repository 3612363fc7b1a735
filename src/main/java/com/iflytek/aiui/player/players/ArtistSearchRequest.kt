/*
 * Runs an artist search when invoked by posting the keyword and paging values, then parses the
 * reply with ArtistSearchCallback.
 */
package com.iflytek.aiui.player.players

class ArtistSearchRequest(
    private val remote: KuwoMusicRemote,
    private val key: String,
    private val page: Int,
    private val pageSize: Int,
    private val failed: (Int, String) -> Unit,
    private val success: (SingerList) -> Unit
) : () -> Unit {
    override fun invoke() {
        val requestUrl = "${remote.host}/kuwo/artist/search_artist"
        // pn carries the page number and rn the page size; both are sent along with the common
        // parameters.
        remote.invokePost(
            requestUrl,
            remote.commonParams,
            listOf("key" to key, "pn" to page, "rn" to pageSize),
            ArtistSearchCallback(remote, success, failed),
            failed
        )
    }
}
