/*
 * Parses a playlist reply into a response wrapping PlayLists. When data is present, it goes
 * through ResponseUtils.deliverData to success; an empty reply sends failed code 10013.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class RecommendPlayListsParser(
    private val remote: KuwoMusicRemote,
    private val success: (PlayLists) -> Unit,
    private val failed: (Int, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(json: String) {
        val type = object : TypeToken<KuWoRemoteResponse<PlayLists?>?>() {}.type
        val response: KuWoRemoteResponse<PlayLists> = remote.mGson.fromJson(json, type)
        if (response.data != null) {
            ResponseUtils.deliverData(response, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
