/*
 * Parses a JSON reply into a response typed with SongList. It passes the data to success, or
 * reports failure code 10013 when data is null.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class SongListResponseHandler(private val remote: KuwoMusicRemote,
                                       private val success: (SongList) -> Unit,
                                       private val failed: (Int, String) -> Unit) : (String) -> Unit {

    override fun invoke(json: String) {
        // The anonymous TypeToken subclass keeps the nested generic type so Gson can build
        // SongList.
        val type = object : TypeToken<KuWoRemoteResponse<SongList>>() {}.type
        val rsp = remote.mGson.fromJson<KuWoRemoteResponse<SongList>>(json, type)
        if (rsp.data != null) {
            deliverData(rsp, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
