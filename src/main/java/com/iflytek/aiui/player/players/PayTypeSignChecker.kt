/*
 * Handles the reply to a sign-status query for one pay type in a list, and walks the list by
 * index. An unsigned result, or a reply with no data object, hands control back to
 * remote.checkPayTypeAt with index + 1. A signed status ends the walk: success gets the status and
 * sign date, and then callBackPaytype, when set, gets this pay type.
 */
package com.iflytek.aiui.player.players

import org.json.JSONObject

class PayTypeSignChecker(
    private val remote: KuwoMusicRemote,
    private val payTypes: List<PayType>,
    private val index: Int,
    private val kuwoToken: String,
    private val type: String,
    private val success: (IsNopassOrAutoPay) -> Unit,
    private val failed: (Int, String) -> Unit,
    private val callBackPaytype: ((String) -> Unit)?,
    private val payType: String
) : (String) -> Unit {
    override fun invoke(response: String) {
        val data = JSONObject(response).optJSONObject("data")
        if (data != null) {
            val status = data.optInt("status")
            val signDate = data.optString("sign_date")
            // A status of 0 means this pay type is not signed; move on to the next one
            if (status == 0) {
                remote.checkPayTypeAt(payTypes, index + 1, kuwoToken, type, success, failed, callBackPaytype)
            } else {
                success(IsNopassOrAutoPay(status, signDate))
                callBackPaytype?.invoke(payType)
            }
        } else {
            // A reply without a data object is treated like an unsigned type, so the next index is
            // tried.
            remote.checkPayTypeAt(payTypes, index + 1, kuwoToken, type, success, failed, callBackPaytype)
        }
    }
}
