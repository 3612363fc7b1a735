/*
 * Parses a TME response that wraps the everyday recommended songs and passes only its data part to
 * success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouGetEverydayRecommendCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouEverydaySong) -> Unit
) : (String) -> Unit {
    override fun invoke(data: String) {
        val result: TmeRemoteResponse<TmeKugouEverydaySong> =
            remote.mGson.fromJson(data, object : TypeToken<TmeRemoteResponse<TmeKugouEverydaySong>>() {}.type)
        success.invoke(result.data!!)
    }
}
