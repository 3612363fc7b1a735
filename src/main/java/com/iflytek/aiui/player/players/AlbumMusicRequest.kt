/*
 * Packages a paged request for an album's songs. Invoking it posts id, pn and rn with the common
 * parameters and hands the reply to AlbumMusicParser.
 */
package com.iflytek.aiui.player.players

class AlbumMusicRequest(
        val remote: KuwoMusicRemote,
        val id: Long,
        val page: Int,
        val pageSize: Int,
        val failed: (code: Int, msg: String) -> Unit,
        val success: (SongList) -> Unit
) : () -> Unit {
    override fun invoke() {
        val params = listOf("id" to id,
                "pn" to page,
                "rn" to pageSize
        )
        // Inside run, host, commonParams and this all refer to remote.
        remote.run {
            invokePost(
                    "$host/kuwo/album/music", commonParams,
                    params, AlbumMusicParser(this, success, failed),
                    failed)
        }
    }

}
