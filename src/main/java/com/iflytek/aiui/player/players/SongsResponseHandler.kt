/*
 * Parses a JSON reply into a response typed with a list of Song. It passes that list to success,
 * or reports failure 10013 when data is null.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class SongsResponseHandler(private val remote: KuwoMusicRemote,
                                    private val success: (List<Song>) -> Unit,
                                    private val failed: (Int, String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        // The nested List<Song> argument needs a TypeToken because generic types are erased at
        // runtime.
        val type = object : TypeToken<KuWoRemoteResponse<List<Song>>>() {}.type
        val rsp = remote.mGson.fromJson<KuWoRemoteResponse<List<Song>>>(json, type)
        // An empty list is still non-null, so it goes to success rather than failed.
        if (rsp.data != null) {
            deliverData(rsp, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
