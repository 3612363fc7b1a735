/*
 * Parses a reply with the remote's Gson into a wrapper around a list of AudioUrl. Only the first
 * entry goes to success, and a null or empty list is reported to failed as 10013.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class AudioUrlResponseParser(
  private val remote: KuwoMusicRemote,
  private val success: (AudioUrl) -> Unit,
  private val failed: (Int, String) -> Unit
) : (String) -> Unit {

  override fun invoke(response: String) {
    val token = object : TypeToken<KuWoRemoteResponse<List<AudioUrl>>>() {}
    val kuWoRemoteResponse: KuWoRemoteResponse<List<AudioUrl>> =
        remote.mGson.fromJson(response, token.type)
    val data: List<AudioUrl>? = kuWoRemoteResponse.data
    if (data.isNullOrEmpty()) {
      failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
    } else {
      success.invoke(data.first())
    }
  }
}
