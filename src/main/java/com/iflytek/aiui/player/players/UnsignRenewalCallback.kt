/*
 * Receives the pay type found signed and passes it, with the stored kuwoToken and type and the
 * success and failed callbacks, to remote.unsignNopassOrRenewal.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 解约免密支付或自动续费
 *****************************************/
class UnsignRenewalCallback(
    private val remote: KuwoMusicRemote,
    private val kuwoToken: String,
    private val type: String,
    private val success: () -> Unit,
    private val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(payType: String) {
        remote.unsignNopassOrRenewal(
            payType, kuwoToken, type, success, failed
        )
    }
}
