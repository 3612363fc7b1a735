/*
 * Turns the JSON reply of the daily recommendation request into a list of Song for success, or
 * calls failed with 10013 and NO_DATA_FOUND when data is absent.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

/****************************************
 * 功能说明: 获取每日推荐歌曲网路请求成功回调
 *****************************************/
class DailyMusicCallback(
    private val remote: KuwoMusicRemote,
    private val success: (List<Song>) -> Unit,
    private val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        // Malformed JSON makes Gson throw here; nothing in this callback catches it.
        val response = this.remote.mGson.fromJson<KuWoRemoteResponse<List<Song>>>(json, object :
            TypeToken<KuWoRemoteResponse<List<Song>>>() {
        }.type)
        if (response.data != null) {
            ResponseUtils.deliverData<MutableList<Song>>(response, success)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
