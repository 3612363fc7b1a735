/*
 * Parses a single-song JSON reply into a KuWoRemoteResponse of Song with the remote's Gson. It
 * passes the response to ResponseDispatcher.deliverData with success, or calls failed with 10013
 * when data is absent.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class SongResponseHandler(private val remote: KuwoMusicRemote, private val success: (Song) -> Unit,
                                   private val failed: (errorCode: Int, errorMessage: String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        val response: KuWoRemoteResponse<Song> =
            remote.mGson.fromJson(json, object : TypeToken<KuWoRemoteResponse<Song>>() {}.type)
        // Only the data field decides the branch; other fields of the response are not checked
        // here.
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
