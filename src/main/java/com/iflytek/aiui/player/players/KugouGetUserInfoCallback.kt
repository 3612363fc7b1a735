/*
 * Parses the bound account's info reply with remote's Gson, using an inline anonymous TypeToken,
 * and forwards the data.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 绑定后酷狗个人信息数据返回回调
 */
internal class KugouGetUserInfoCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouBondedInfo) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouBondedInfo>>() {}
        val result: TmeRemoteResponse<TmeKugouBondedInfo> =
            remote.mGson.fromJson(json, typeToken.type)
        // Null data throws NullPointerException before success runs.
        success(result.data!!)
    }

}
