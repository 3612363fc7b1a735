/*
 * Parses the SMS code sending reply into TmeKugouSms and passes the unwrapped data to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗手机号验证码发送数据回调
 */
internal class KugouSendSMSCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouSms) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouSms>>() {}
        val result: TmeRemoteResponse<TmeKugouSms> = remote.mGson.fromJson(json, typeToken.type)
        // Null data throws NullPointerException.
        success(result.data!!)
    }

}
