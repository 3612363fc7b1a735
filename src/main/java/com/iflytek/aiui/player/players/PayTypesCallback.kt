/*
 * Reads the pay types the server supports from a JSON reply and passes them to success, or calls
 * failed with 10013 when the payTypes field is missing.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

/****************************************
 * 功能说明: 获取服务器支持支付方式回调
 *****************************************/
class PayTypesCallback(
    private val remote: KuwoMusicRemote,
    private val failed: (code: Int, msg: String) -> Unit,
    private val success: (List<PayType>) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        val response =
            remote.mGson.fromJson<KuWoRemoteResponse<Any>>(json, object : TypeToken<KuWoRemoteResponse<Any>>() {}.type)
        val payTypes = response.payTypes
        // Only a null list fails; an empty list still goes to success.
        if (payTypes == null) {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        } else {
            success.invoke(payTypes)
        }
    }
}
