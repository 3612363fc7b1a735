/*
 * Error callback for the sign check at index, which keeps the walk going by asking
 * remote.checkPayTypeAt for index + 1. With three pay types, failures at 0 and 1 advance, while a
 * failure at 2 reaches failed.
 */
package com.iflytek.aiui.player.players

class PayTypeFailover(
  private val index: Int,
  private val payTypes: List<PayType>,
  private val failed: (Int, String) -> Unit,
  private val remote: KuwoMusicRemote,
  private val kuwoToken: String,
  private val type: String,
  private val success: (IsNopassOrAutoPay) -> Unit,
  private val callBackPaytype: ((String) -> Unit)?
) : (Int, String) -> Unit {
  override fun invoke(code: Int, msg: String) {
    // Report the error only once the last pay type has failed
    if (index == payTypes.size - 1) {
      failed.invoke(code, msg)
    } else {
      remote.checkPayTypeAt(payTypes, index + 1, kuwoToken, type, success, failed, callBackPaytype)
    }
  }
}
