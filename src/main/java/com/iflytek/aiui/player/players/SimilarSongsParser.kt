/*
 * Decodes the similar-songs JSON reply into a response holding a list of Song and hands it to
 * deliverData with success. It calls failed when data is absent.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class SimilarSongsParser(
        val remote: KuwoMusicRemote,
        val success: (song: List<Song>) -> Unit,
        val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        val type = object : TypeToken<KuWoRemoteResponse<List<Song>>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<List<Song>>>(jsonText, type)

        // An empty list still counts as data here, because only a null data field reaches failed.
        response.data?.apply {
            ResponseUtils.deliverData(response, success)
        } ?: failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
    }
}
