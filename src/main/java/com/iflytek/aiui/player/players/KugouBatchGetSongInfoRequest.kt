/*
 * Posts a songs_id list to the kugou song-info endpoint and passes the parsed song list to
 * success; failures go to failed.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouBatchGetSongInfoRequest(
    private val songIds: String,
    private val remote: TmeMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (TmeKugouAlbumSongList) -> Unit
):()->Unit{
    override fun invoke() {
        val queryMap = mutableListOf<Pair<String, String>>("songs_id" to songIds)
        val callback: (String) -> Unit = { data ->
            val result: TmeRemoteResponse<TmeKugouAlbumSongList> =
                remote.mGson.fromJson(data, object : TypeToken<TmeRemoteResponse<TmeKugouAlbumSongList>>() {}.type)
            result.data?.let {
                // total is filled in locally as the number of songs returned, or 0 when songs is
                // null.
                it.total = it.songs?.size ?: 0
            }
            success.invoke(result.data!!)
        }
        remote.invokePost(
            "${remote.host}/tme/kugou/song/infos",
            remote.commonParams,
            queryMap,
            callback,
            failed
        )
    }
}
