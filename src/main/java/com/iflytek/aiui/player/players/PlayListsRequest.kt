/*
 * When invoked, posts to the host's /kuwo/playlist/general endpoint and parses the reply with
 * PlayListsParser into a list of PlayList.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils

internal class PlayListsRequest(
    private val type: String, private val remote: KuwoMusicRemote,
    private val failed: (errorCode: Int, errorMessage: String) -> Unit,
    private val success: (List<PlayList>) -> Unit
) : () -> Unit {
    override fun invoke() {
        val params = mutableListOf<Pair<String, Any>>()

        // An empty type adds no type parameter, so only the common parameters are sent.
        if (!TextUtils.isEmpty(type)) {
            params += "type" to type
        }
        remote.invokePost(
            "${remote.host}/kuwo/playlist/general",
            remote.commonParams, params,
            PlayListsParser(remote, success, failed),
            failed
        )
    }
}
