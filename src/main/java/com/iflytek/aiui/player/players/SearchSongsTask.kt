/*
 * Builds a paged song search and posts it to the remote's search endpoint. SongListCallback turns
 * the JSON reply into a SongList for success or reports failure.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils

class SearchSongsTask(
    private val page: Int,
    private val pageSize: Int,
    private val key: String,
    private val songName: String,
    private val artist: String,
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (SongList) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val params = ArrayList<Pair<String, Any>>().apply {
            add("pn" to page)
            add("rn" to pageSize)
            // Empty filters are left out rather than sent blank. Page number and page size are
            // always sent.
            if (!TextUtils.isEmpty(key)) {
                add("key" to key)
            }
            if (!TextUtils.isEmpty(songName)) {
                add("songName" to songName)
            }
            if (!TextUtils.isEmpty(artist)) {
                add("artist" to artist)
            }
        }
        // failed goes both to the reply callback and to invokePost itself, so errors from either
        // stage reach the same handler.
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/search_music"),
            remote.getCommonParams(),
            params,
            SongListCallback(remote, success, failed),
            failed
        )
    }
}
