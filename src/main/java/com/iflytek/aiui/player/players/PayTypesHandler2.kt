/*
 * Receives the pay type list from getPayType and starts remote.checkPayTypeAt at index 0 with the
 * token and type. It forwards both success and failed.
 */
package com.iflytek.aiui.player.players

internal class PayTypesHandler2(private val remote: KuwoMusicRemote,
                                private val kuwoToken: String,
                                private val type: String,
                                private val success: (IsNopassOrAutoPay) -> Unit,
                                private val failed: (errorCode: Int, errorMessage: String) -> Unit) : (List<PayType>) -> Unit {
    override fun invoke(payTypes: List<PayType>) {
        remote.checkPayTypeAt(payTypes, 0, kuwoToken, type, success, failed)
    }
}
