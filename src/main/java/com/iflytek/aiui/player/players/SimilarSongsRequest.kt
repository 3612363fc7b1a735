/*
 * Packages a lookup of songs similar to one id. Invoking it issues a GET with the id plus the
 * common parameters and parses the reply with SimilarSongsParser.
 */
package com.iflytek.aiui.player.players

class SimilarSongsRequest(
        val id: String,
        val remote: KuwoMusicRemote,
        val failed: (code: Int, msg: String) -> Unit,
        val success: (song: List<Song>) -> Unit
) : () -> Unit {
    override fun invoke() {
        val params = arrayListOf("id" to id)
        remote.invokeGet("${remote.host}/kuwo/music/similar_music",
                remote.commonParams,
                params, SimilarSongsParser(remote, success, failed),
                failed)
    }
}
