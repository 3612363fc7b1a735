/*
 * Deserializes the playlist collection result with remote.mGson and passes the
 * TmeKugouPlaylistResult data to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗歌单收藏
 */
internal class KugouManagePlaylistCollectionCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouPlaylistResult) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        // An anonymous TypeToken subclass keeps the nested generic type that Gson needs.
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouPlaylistResult>>() {}
        val result: TmeRemoteResponse<TmeKugouPlaylistResult> =
            remote.mGson.fromJson(json, typeToken.type)
        success(result.data!!)
    }

}
