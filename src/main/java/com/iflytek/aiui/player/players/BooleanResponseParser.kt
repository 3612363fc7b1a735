/*
 * Parses a reply into a response wrapping a Flag and passes the flag to success. When the reply
 * has no data, failed gets code 10013 with NO_DATA_FOUND.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class BooleanResponseParser(
    private val remote: KuwoMusicRemote,
    private val success: (Boolean) -> Unit,
    private val failed: (Int, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(json: String) {
        val type = object : TypeToken<KuWoRemoteResponse<Flag?>?>() {}.type
        val response: KuWoRemoteResponse<Flag?> = remote.mGson.fromJson(json, type)
        if (response.data != null) {
            success(response.data!!.flag)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
