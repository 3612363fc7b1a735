/*
 * Runs a two-step lookup: remote.getPayType first fetches the pay types, and then PayTypesHandler2
 * checks them using the token and type. The same failed callback serves both steps, so an error
 * from either step ends there.
 */
package com.iflytek.aiui.player.players

internal class PayTypeRequest(private val remote: KuwoMusicRemote,
                              private val failed: (errorCode: Int, errorMessage: String) -> Unit,
                              private val kuwoToken: String,
                              private val type: String,
                              private val success: (IsNopassOrAutoPay) -> Unit) : () -> Unit {
    override fun invoke() {
        remote.getPayType(
            PayTypesHandler2(
                remote,
                kuwoToken,
                type,
                success,
                failed
            ), failed
        )
    }
}
