/*
 * Packages a request for the playlists under one tag. Invoking it posts tagId with page and
 * pageSize, sent under the keys pn and rn, and hands the reply to TagPlaylistParser.
 */
package com.iflytek.aiui.player.players

class TagPlaylistRequest(
        val tagId: String,
        val page: Int,
        val pageSize: Int,
        val remote: KuwoMusicRemote,
        val failed: (code: Int, msg: String) -> Unit,
        val success: (PlayLists) -> Unit
) : () -> Unit {
    override fun invoke() {
        val params = arrayListOf("tagId" to tagId,
                "pn" to page,
                "rn" to pageSize)
        remote.invokePost("${remote.host}/kuwo/playlist/get_playlist_by_tagId",
                remote.commonParams,
                params, TagPlaylistParser(remote, success, failed),
                failed)
    }

}
