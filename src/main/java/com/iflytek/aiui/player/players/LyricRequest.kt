/*
 * When invoked, posts the item id as itemid to the host's /kuwo/get_lyric endpoint with the common
 * parameters. LyricsParser handles the reply, and failed also receives request errors.
 */
package com.iflytek.aiui.player.players

internal class LyricRequest(
    private val remote: KuwoMusicRemote, private val itemId: String,
    private val failed: (errorCode: Int, errorMessage: String) -> Unit,
    private val success: (List<Lyric>) -> Unit
) : () -> Unit {
    override fun invoke() {
        remote.invokePost(
            "${remote.host}/kuwo/get_lyric",
            remote.commonParams, listOf("itemid" to itemId),
            LyricsParser(remote, success, failed),
            failed
        )
    }
}
