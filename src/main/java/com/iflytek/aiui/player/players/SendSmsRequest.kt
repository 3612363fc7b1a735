/*
 * Sends an SMS request for one mobile number through the remote's POST helper when invoked.
 */
package com.iflytek.aiui.player.players

/** Posts the send-SMS request for [mobile]. */
class SendSmsRequest(
  private val remote: KuwoMusicRemote,
  private val mobile: String,
  private val failed: (Int, String) -> Unit,
  private val success: (String) -> Unit
) : () -> Unit {
  override fun invoke() {
    val url = remote.host + "/kuwo/sendsms"
    val params = listOf(Pair("mobile", mobile))
    // failed goes both to the response parser and to the request itself as its failure callback.
    remote.invokePost(
      url,
      remote.commonParams,
      params,
      TmResponseParser(remote, failed, success),
      failed
    )
  }
}
