/*
 * Reads the chart list reply as a TmeRemoteResponse of TmeKugouGroupList and passes the unwrapped
 * data to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗榜单数据返回回调
 */
internal class KugouGetTopListCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouGroupList) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouGroupList>>() {}
        val result: TmeRemoteResponse<TmeKugouGroupList> =
            remote.mGson.fromJson(json, typeToken.type)
        // A null data field throws NullPointerException.
        success(result.data!!)
    }

}
