/*
 * Task that posts an item id and audio format to the tranklink path. AudioUrlResponseParser
 * handles the reply and yields the first AudioUrl or a 10013 failure.
 */
package com.iflytek.aiui.player.players

class AudioUrlRequest(
  private val remote: KuwoMusicRemote,
  private val itemId: String,
  private val format: String,
  private val failed: (Int, String) -> Unit,
  private val success: (AudioUrl) -> Unit
) : () -> Unit {

  override fun invoke() {
    val extraParams = listOf("itemid" to itemId, "format" to format)
    val url = StringBuilder().appendPair(remote.host, "/kuwo/tranklink").toString()
    remote.invokePost(url, remote.commonParams, extraParams,
      AudioUrlResponseParser(remote, success, failed), failed)
  }
}
