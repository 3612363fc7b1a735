/*
 * Decodes billboard-list JSON into a KuWoRemoteResponse holding a list of BillBoard, and hands it
 * to ResponseUtils when data exists or reports a failure otherwise.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class BillBoardCallback(
    private val remote: KuwoMusicRemote,
    private val success: (List<BillBoard>) -> Unit,
    private val failed: (Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        // TypeToken captures the nested generic type, so Gson builds BillBoard objects rather than
        // raw maps.
        val type = object : TypeToken<KuWoRemoteResponse<List<BillBoard>>>() {}.type
        val billBoardList = remote.mGson.fromJson<KuWoRemoteResponse<List<BillBoard>>>(json, type)
        if (billBoardList.data != null) {
            ResponseUtils.deliverData(billBoardList, success)
        } else {
            failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
