/*
 * Reads the JSON reply of the tag playlist request into a response wrapping PlayLists, then routes
 * it to deliverData with success, or to failed.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class TagPlaylistParser(
        val remote: KuwoMusicRemote,
        val success: (PlayLists) -> Unit,
        val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        // The anonymous TypeToken subclass keeps the nested generic type at runtime, so Gson
        // builds PlayLists rather than raw maps.
        val type = object : TypeToken<KuWoRemoteResponse<PlayLists>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<PlayLists>>(jsonText, type)
        response.data?.apply {
            ResponseUtils.deliverData(response, success)
        } ?: failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")

    }
}
