/*
 * Posts a like or unlike for playlist pid to /kuwo/playlist/like_playlist. It first maps the
 * operation name to the server's verb, then reports success without reading the reply.
 */
package com.iflytek.aiui.player.players

internal class PlaylistLikeRequest(private val operation: String,
                                   private val remote: KuwoMusicRemote,
                                   private val pid: Long,
                                   private val failed: (Int, String) -> Unit,
                                   private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        // FAVORITE becomes add and UN_FAVORITE becomes delete. Any other operation string is sent
        // unchanged.
        var op = operation
        if (op == "FAVORITE") {
            op = "add"
        } else if (op == "UN_FAVORITE") {
            op = "delete"
        }

        remote.invokePost(StringBuilder().appendPair(remote.host, "/kuwo/playlist/like_playlist"),
                remote.commonParams,
                listOf("pid" to pid, "op" to op),
                PlaylistLikeResultHandler(success), failed)
    }
}
