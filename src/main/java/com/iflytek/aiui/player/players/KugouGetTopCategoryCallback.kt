/*
 * Decodes a chart-category reply into TmeKugouTopCategory with remote.mGson and delivers its data
 * to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗某个榜单类型数据返回回调
 */
internal class KugouGetTopCategoryCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouTopCategory) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouTopCategory>>() {}
        val result: TmeRemoteResponse<TmeKugouTopCategory> =
            remote.mGson.fromJson(json, typeToken.type)
        // If data is null, !! throws NullPointerException and success is skipped.
        success(result.data!!)
    }

}
