/*
 * Parses a playlist's song list reply with remote's Gson and hands the data field to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗某个歌单包含的数据返回回调
 */
internal class KugouGetSongsOfPlaylistCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouPlaylistSongList) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        // The anonymous subclass keeps the generic arguments available to Gson at runtime.
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouPlaylistSongList>>() {}
        val result: TmeRemoteResponse<TmeKugouPlaylistSongList> =
            remote.mGson.fromJson(json, typeToken.type)
        success(result.data!!)
    }

}
