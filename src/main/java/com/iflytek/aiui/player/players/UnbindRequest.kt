/*
 * Posts to /kuwo/unbind with only the common parameters. UnbindResultHandler reports success
 * whatever the reply holds, and failed carries transport errors.
 */
package com.iflytek.aiui.player.players

internal class UnbindRequest(private val remote: KuwoMusicRemote,
                             private val failed: (Int, String) -> Unit,
                             private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        remote.invokePost(StringBuilder().appendPair(remote.host, "/kuwo/unbind"),
                remote.commonParams, null, UnbindResultHandler(success), failed)
    }
}
