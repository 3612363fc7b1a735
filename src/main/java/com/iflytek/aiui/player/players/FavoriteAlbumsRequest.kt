/*
 * Fetches the liked albums with a GET to /kuwo/album/like using only the common parameters.
 * AlbumResponseHandler passes on the parsed AlbumsList or a failure.
 */
package com.iflytek.aiui.player.players

internal class FavoriteAlbumsRequest(private val remote: KuwoMusicRemote,
                                     private val failed: (Int, String) -> Unit,
                                     private val success: (AlbumsList) -> Unit) : () -> Unit {
    override fun invoke() {
        remote.invokeGet(StringBuilder().appendPair(remote.host, "/kuwo/album/like"),
                remote.commonParams, null,
                AlbumResponseHandler(remote, success, failed), failed)
    }
}
