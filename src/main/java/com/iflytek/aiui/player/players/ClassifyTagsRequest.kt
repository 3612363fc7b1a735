/*
 * When invoked, posts to the host's /kuwo/playlist/classify_tag endpoint with only the common
 * parameters, passing null for extra ones. ClassifyTagsResponseHandler handles the reply.
 */
package com.iflytek.aiui.player.players

internal class ClassifyTagsRequest(
    private val remote: KuwoMusicRemote,
    private val failed: (errorCode: Int, errorMessage: String) -> Unit,
    private val success: (List<AllCategory>) -> Unit
) : () -> Unit {
    override fun invoke() {
        remote.invokePost(
            "${remote.host}/kuwo/playlist/classify_tag",
            remote.commonParams, null,
            ClassifyTagsResponseHandler(remote, success, failed),
            failed
        )
    }
}
