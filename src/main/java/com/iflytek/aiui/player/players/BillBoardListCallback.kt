/*
 * Turns the JSON reply of a billboard list request into BillBoardPlayList items for success, or
 * calls failed with 10013 and NO_DATA_FOUND when the reply has no data.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

/****************************************
 * 功能说明: 排行榜列表网路请求成功回调
 *****************************************/
class BillBoardListCallback(
    private val remote: KuwoMusicRemote,
    private val success: (List<BillBoardPlayList>) -> Unit,
    private val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        // Malformed JSON makes Gson throw here; nothing in this callback catches it.
        val response = this.remote.mGson.fromJson<KuWoRemoteResponse<List<BillBoardPlayList>>>(json, object :
            TypeToken<KuWoRemoteResponse<List<BillBoardPlayList>>>() {
        }.type)
        if (response.data != null) {
            ResponseUtils.deliverData<MutableList<BillBoardPlayList>>(response, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
