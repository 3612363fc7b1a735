/*
 * Posts a finished payment to the "/kuwo/saveOrderRecord" endpoint on KuwoLSMusicRemote.host,
 * joining the order with the current user's id and name.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.ProductInfo

class UploadPayResultAction(
    private val payType: Int,
    private val productInfo: ProductInfo,
    private val orderId: String,
    private val failed: ((Int, String) -> Unit)
) : () -> Unit {
    override fun invoke() {
        val userInfo = KuwoLSMusicRemote.userInfo;
        val netManager = KuwoLSMusicRemote.netManager;
        val uploadPayInfoUrl = KuwoLSMusicRemote.host + "/kuwo/saveOrderRecord";
        netManager.post(
            uploadPayInfoUrl,
            arrayListOf(
                Pair("payType", payType.toString()),
                Pair("productType", productInfo.productType),
                Pair("price", (productInfo.price * productInfo.cnt).toString()),
                Pair("orderId", orderId),
                Pair("userId", userInfo.uid.toString()),
                Pair("userName", userInfo.userName ?: "")
            ),
            UploadPayResultCallback,
            failed
        )
    }
}
