/*
 * Packages one call for a page of collected playlists. Invoking it posts start and count along
 * with the remote's common parameters, and CollectPlaylistsParser turns the reply into success or
 * failed.
 */
package com.iflytek.aiui.player.players

class CollectPlaylistRequest(
        val remote: KuwoMusicRemote,
        val start: Int,
        val count: Int,
        val failed: (code: Int, msg: String) -> Unit,
        val success: (PlayLists) -> Unit
) : () -> Unit {
    override fun invoke() {
        // failed is handed both to the parser, for replies without data, and to invokePost itself.
        remote.invokePost("${remote.host}/kuwo/playlist/get_collect_playlist",
                remote.commonParams,
                listOf("start" to start,
                        "count" to count
                ), CollectPlaylistsParser(remote, success, failed)
                , failed)
    }

}
