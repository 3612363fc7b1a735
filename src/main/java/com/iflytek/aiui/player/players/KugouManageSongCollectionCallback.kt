/*
 * Parses the song collection result reply into TmeKugouSongResult and calls success with its data
 * field.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗歌曲收藏
 */
internal class KugouManageSongCollectionCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouSongResult) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouSongResult>>() {}
        val result: TmeRemoteResponse<TmeKugouSongResult> =
            remote.mGson.fromJson(json, typeToken.type)
        // A null data field throws NullPointerException.
        success(result.data!!)
    }

}
