/*
 * When invoked, posts an order-and-pay request to the host's /kuwo/orderAndpay endpoint with the
 * common parameters, the token and the payment options. OrderPayParser reports the parsed reply,
 * and failed also receives errors from invokePost.
 */
package com.iflytek.aiui.player.players

internal class OrderAndPayRequest(private val remote: KuwoMusicRemote,
                                  private val kuwoToken: String,
                                  private val autoPay: Boolean,
                                  private val payType: String,
                                  private val productType: String,
                                  private val originalCode: Boolean,
                                  private val failed: (errorCode: Int, errorMessage: String) -> Unit,
                                  private val success: (OrderAndPayData) -> Unit) : () -> Unit {
    override fun invoke() {
        val requestUrl = "${remote.host}/kuwo/orderAndpay"
        val pairs = listOf(
            "kuwoToken" to kuwoToken, "autoPay" to if (autoPay) "yes" else "no", "payType" to payType,
            "productType" to productType, "originalCode" to originalCode
        )
        remote.invokePost(
            requestUrl,
            remote.commonParams,
            pairs,
            OrderPayParser(remote, failed, success),
            failed
        )
    }
}
