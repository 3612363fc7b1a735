/*
 * Starts checking the received pay types on the remote at index 0. It passes an auto-pay check
 * callback for failures, plus an unsign-renewal callback that carries the token, type and success.
 */
package com.iflytek.aiui.player.players

internal class PayTypesHandler(private val remote: KuwoMusicRemote,
                               private val kuwoToken: String,
                               private val type: String,
                               private val failed: (Int, String) -> Unit,
                               private val success: () -> Unit) : (List<PayType>) -> Unit {
    override fun invoke(payTypes: List<PayType>) {
        // The starting index 0 means the whole list is eligible for checking.
        remote.checkPayTypeAt(payTypes, 0, kuwoToken, type, AutoPayCheckCallback(failed), failed, UnsignRenewalCallback(remote, kuwoToken, type, success, failed))
    }
}
