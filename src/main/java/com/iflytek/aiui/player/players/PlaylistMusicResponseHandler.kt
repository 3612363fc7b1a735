/*
 * Decodes a JSON reply into a KuWoRemoteResponse of SongList with the remote's Gson. When data is
 * present, it goes to ResponseDispatcher.deliverData; otherwise failed receives 10013
 * NO_DATA_FOUND.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class PlaylistMusicResponseHandler(private val remote: KuwoMusicRemote, private val success: (SongList) -> Unit,
                                            private val failed: (errorCode: Int, errorMessage: String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        val response: KuWoRemoteResponse<SongList> =
            remote.mGson.fromJson(json, object : TypeToken<KuWoRemoteResponse<SongList>>() {}.type)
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
