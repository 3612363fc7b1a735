/*
 * Parses an artist-search JSON reply into a KuWoRemoteResponse of SingerList, then sends it to
 * success or failed depending on whether data is present.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class ArtistSearchCallback(
    private val remote: KuwoMusicRemote,
    private val success: (SingerList) -> Unit,
    private val failed: (Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        // TypeToken keeps the generic argument that type erasure would otherwise drop, so Gson
        // builds SingerList.
        val type = object : TypeToken<KuWoRemoteResponse<SingerList>>() {}.type
        val artistList = remote.mGson.fromJson<KuWoRemoteResponse<SingerList>>(json, type)
        if (artistList.data != null) {
            ResponseUtils.deliverData(artistList, success)
        } else {
            failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
