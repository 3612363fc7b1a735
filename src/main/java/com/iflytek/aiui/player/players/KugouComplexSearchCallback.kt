/*
 * Parses a TME response that wraps a kugou complex search result and passes only its data part to
 * success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouComplexSearchCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouComplexSearchResult) -> Unit
) : (String) -> Unit {
    override fun invoke(data: String) {
        val result: TmeRemoteResponse<TmeKugouComplexSearchResult> =
            remote.mGson.fromJson(data, object : TypeToken<TmeRemoteResponse<TmeKugouComplexSearchResult>>() {}.type)
        success.invoke(result.data!!)
    }
}
