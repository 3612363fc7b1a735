/*
 * Parses a chart reply into a response wrapping BillBoardMusic. When data is present,
 * ResponseUtils.deliverData hands it to success; otherwise failed receives code 10013.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class BillBoardParser(
    private val remote: KuwoMusicRemote,
    private val success: (BillBoardMusic) -> Unit,
    private val failed: (Int, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(json: String) {
        val type = object : TypeToken<KuWoRemoteResponse<BillBoardMusic?>?>() {}.type
        val response: KuWoRemoteResponse<BillBoardMusic> = remote.mGson.fromJson(json, type)
        if (response.data != null) {
            ResponseUtils.deliverData(response, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
