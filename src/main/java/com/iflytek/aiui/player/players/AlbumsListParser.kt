/*
 * Parses a reply with the remote's Gson into a wrapper around AlbumsList. A present data field
 * goes to success through ResponseUtils.deliverData, and a null one is reported to failed as 10013
 * NO_DATA_FOUND.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class AlbumsListParser(
  private val remote: KuwoMusicRemote,
  private val success: (AlbumsList) -> Unit,
  private val failed: (Int, String) -> Unit
) : (String) -> Unit {


  override fun invoke(response: String) {
    val token = object : TypeToken<KuWoRemoteResponse<AlbumsList>>() {}
    val kuWoRemoteResponse: KuWoRemoteResponse<AlbumsList> =
        remote.mGson.fromJson(response, token.type)
    if (kuWoRemoteResponse.data != null) {
      ResponseUtils.deliverData(kuWoRemoteResponse, success)
    } else {
      failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
    }
  }
}
