/*
 * Posts the mobile number and verification code to the SMS auth endpoint, then parses the reply
 * inline into TmeKugouAuth for success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗手机号登录
 */
internal class KugouPhoneLoginRequest(
    private val mobile: String,
    private val code: String,
    private val kugouUserId: String,
    private val remote: TmeMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (TmeKugouAuth) -> Unit
) : () -> Unit {

    override fun invoke() {
        val params = mutableListOf<Pair<String, String>>().apply {
            add("mobile" to mobile)
            add("code" to code)
            // An empty kugouUserId leaves the key out instead of sending a blank value, so the
            // request carries either two or three pairs.
            if (kugouUserId.isNotEmpty()) {
                add("kugouUserId" to kugouUserId)
            }
        }
        remote.invokePost(
            remote.host + "/tme/kugou/sms/auth",
            remote.commonParams,
            params,
            {
                val typeToken = object : TypeToken<TmeRemoteResponse<TmeKugouAuth>>() {}
                val result: TmeRemoteResponse<TmeKugouAuth> =
                    remote.mGson.fromJson(it, typeToken.type)
                // Null data throws NullPointerException, and failed gets only what invokePost
                // reports.
                success(result.data!!)
            },
            failed
        )
    }

}
