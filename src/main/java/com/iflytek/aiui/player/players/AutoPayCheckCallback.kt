/*
 * Checks a password-free or auto-renewal status: status 0 calls failed with code -1, and any other
 * status does nothing at all.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 检查免密或自动续费状态，状态为0时回调失败
 *****************************************/
class AutoPayCheckCallback(
    private val failed: (code: Int, msg: String) -> Unit
) : (IsNopassOrAutoPay) -> Unit {
    override fun invoke(parcel: IsNopassOrAutoPay) {
        if (parcel.status == 0) {
            failed.invoke(-1, "没有自动续费产品")
        }
    }
}
