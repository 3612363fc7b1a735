/*
 * Parses a JSON reply into a response typed with AlbumsList. It hands the data to success, or
 * reports failure code 10013 when data is null.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class AlbumResponseHandler(private val remote: KuwoMusicRemote,
                                    private val success: (AlbumsList) -> Unit,
                                    private val failed: (Int, String) -> Unit) : (String) -> Unit {

    override fun invoke(json: String) {
        // The anonymous TypeToken subclass keeps the nested generic type so Gson can build
        // AlbumsList.
        val type = object : TypeToken<KuWoRemoteResponse<AlbumsList>>() {}.type
        val rsp = remote.mGson.fromJson<KuWoRemoteResponse<AlbumsList>>(json, type)
        if (rsp.data != null) {
            deliverData(rsp, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
