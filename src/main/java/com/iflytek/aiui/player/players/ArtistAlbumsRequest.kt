/*
 * When invoked, asks the host's /kuwo/artist/artist_album endpoint for one page of an artist's
 * albums, sent as pn and rn. AlbumsResponseHandler parses the reply.
 */
package com.iflytek.aiui.player.players

internal class ArtistAlbumsRequest(
    private val sort: String, private val remote: KuwoMusicRemote, private val id: Long, private val page: Int,
    private val pageSize: Int,
    private val failed: (errorCode: Int, errorMessage: String) -> Unit,
    private val success: (AlbumsList) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Maps sort names to codes: "hot" becomes "0" and "new" becomes "1". Any other value, for
        // example "2", is sent unchanged.
        val realSort = if (sort == "hot") "0" else if (sort == "new") "1" else sort
        remote.invokePost(
            "${remote.host}/kuwo/artist/artist_album",
            remote.commonParams,
            listOf("id" to id, "sort" to realSort, "pn" to page, "rn" to pageSize),
            AlbumsResponseHandler(remote, success, failed), failed
        )
    }
}
