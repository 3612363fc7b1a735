/*
 * Parses a JSON reply holding a list of PlayList into the response wrapper and routes it through
 * ResponseUtils.deliverData to success. Null data goes to failed with code 10013.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class PlayListsParser(
        val remote: KuwoMusicRemote,
        val success: (List<PlayList>) -> Unit,
        val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        val type = object : TypeToken<KuWoRemoteResponse<List<PlayList>>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<List<PlayList>>>(jsonText, type)
        response.data?.apply {
            ResponseUtils.deliverData(response, success)
        } ?: failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")

    }
}
