/*
 * Parses an order-and-pay JSON reply into OrderAndPayData and passes it to success. It calls
 * failed with code 10013 when the reply has no data.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef
import java.net.URLDecoder

class OrderPayParser(
        val remote: KuwoMusicRemote,
        val failed: (code: Int, msg: String) -> Unit,
        val success: (OrderAndPayData) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        val type = object : TypeToken<KuWoRemoteResponse<Data>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<Data>>(jsonText, type)
        val data = response.data
        if (data == null) {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        } else {
            // Missing fields get defaults: payOrderId becomes empty, orderId becomes -1 and price
            // becomes 0. The qrcode is URL-decoded as UTF-8, so %2F becomes /.
            val data = OrderAndPayData(data.payOrderId ?: "",
                    data.orderId ?: -1L,
                    data.price ?: 0F,
                    URLDecoder.decode(data.qrcode, "UTF-8"))
            success(data)
        }
    }

}
