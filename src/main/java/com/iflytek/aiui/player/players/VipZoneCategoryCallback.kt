/*
 * Parses the VIP zone category JSON into a KuWoRemoteResponse holding a list of VIPZoneCategory,
 * and delivers it or reports failure based on data.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class VipZoneCategoryCallback(
    private val remote: KuwoMusicRemote,
    private val success: (List<VIPZoneCategory>) -> Unit,
    private val failed: (Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        // TypeToken keeps the list's element type, so Gson builds VIPZoneCategory items, not maps.
        val type = object : TypeToken<KuWoRemoteResponse<List<VIPZoneCategory>>>() {}.type
        val vipList = remote.mGson.fromJson<KuWoRemoteResponse<List<VIPZoneCategory>>>(json, type)
        if (vipList.data != null) {
            ResponseUtils.deliverData(vipList, success)
        } else {
            failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
