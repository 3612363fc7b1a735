/*
 * Parses a JSON reply into a KuWoRemoteResponse of a Song list through the remote's Gson. It
 * passes the response with data to ResponseDispatcher.deliverData, and otherwise calls failed with
 * 10013.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class MusicInfoResponseHandler(private val remote: KuwoMusicRemote, private val success: (List<Song>) -> Unit,
                                        private val failed: (errorCode: Int, errorMessage: String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        val response: KuWoRemoteResponse<List<Song>> =
            remote.mGson.fromJson(json, object : TypeToken<KuWoRemoteResponse<List<Song>>>() {}.type)
        // Any reply without a data field is reported as NO_DATA_FOUND, whatever else it holds.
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
