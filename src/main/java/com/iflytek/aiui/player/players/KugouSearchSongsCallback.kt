/*
 * Decodes a song search reply into TmeKugouSearchSongResult with remote's Gson and hands its data
 * to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗歌曲搜索数据回调
 */
internal class KugouSearchSongsCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouSearchSongResult) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouSearchSongResult>>() {}
        val result: TmeRemoteResponse<TmeKugouSearchSongResult> =
            remote.mGson.fromJson(json, typeToken.type)
        // A null data value throws NullPointerException.
        success(result.data!!)
    }

}
