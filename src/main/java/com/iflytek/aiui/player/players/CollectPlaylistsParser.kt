/*
 * Parses the JSON reply from the collected-playlists request into a response wrapping PlayLists.
 * When data exists, it passes the response and success to ResponseUtils.deliverData.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class CollectPlaylistsParser(
        val remote: KuwoMusicRemote,
        val success: (PlayLists) -> Unit,
        val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        val type = object : TypeToken<KuWoRemoteResponse<PlayLists>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<PlayLists>>(jsonText, type)
        // A missing or null data field skips apply and falls through the elvis to failed.
        response.data?.apply {
            ResponseUtils.deliverData(response, success)
        } ?: failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
    }

}
