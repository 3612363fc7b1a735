/*
 * Parses a JSON reply into a KuWoRemoteResponse of AlbumsList with the remote's shared Gson. It
 * then passes the response and the success callback to ResponseDispatcher.deliverData, or calls
 * failed with 10013 when there is no data.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class AlbumsResponseHandler(private val remote: KuwoMusicRemote, private val success: (AlbumsList) -> Unit,
                                     private val failed: (errorCode: Int, errorMessage: String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        val response: KuWoRemoteResponse<AlbumsList> =
            remote.mGson.fromJson(json, object : TypeToken<KuWoRemoteResponse<AlbumsList>>() {}.type)
        if (response.data != null) {
            ResponseDispatcher.deliverData(response, success)
        } else {
            failed(
                ErrorDef.ERROR_NO_DATA_FOUND,
                "NO_DATA_FOUND"
            )
        }
    }
}
