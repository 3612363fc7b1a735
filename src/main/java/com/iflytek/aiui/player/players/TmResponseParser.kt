/*
 * Extracts the tm string from a Data response and passes it to success. Missing data, or a null or
 * empty tm, reports failed with 10013 and NO_DATA_FOUND.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class TmResponseParser(
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(json: String) {
        val type = object : TypeToken<KuWoRemoteResponse<Data?>?>() {}.type
        val response: KuWoRemoteResponse<Data> = remote.mGson.fromJson(json, type)
        var tm: String? = null
        if (response.data != null) {
            tm = response.data!!.tm
        }
        if (tm.isNullOrEmpty()) {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        } else {
            success(tm)
        }
    }
}
