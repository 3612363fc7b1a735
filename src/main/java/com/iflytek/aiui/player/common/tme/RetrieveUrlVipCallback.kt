/*
 * Builds the signed request parameters and an ordered format list for retrieving a song's URL,
 * then hands them with the caller's callbacks to service.getRetrieveURL. The class is itself a
 * (Boolean) -> Unit, and its VIP flag picks the starting format list.
 */
package com.iflytek.aiui.player.common.tme

import android.text.TextUtils

import com.iflytek.aiui.player.common.data.MetaItem

import org.json.JSONObject

internal class RetrieveUrlVipCallback(private val item: MetaItem,
                                      private val service: TmeMusicService,
                                      private val success: (JSONObject) -> Unit,
                                      private val failed: (Int, String) -> Unit)
    : (Boolean) -> Unit{
    override fun invoke(isVip: Boolean) {
        val tempParameter = mutableListOf<Pair<String, Any?>>()
        // A missing itemid becomes an empty song_id rather than aborting.
        val hash = item.info.optString("itemid", "")
        val timestamp = System.currentTimeMillis()
        tempParameter.add("token" to service.genToken(timestamp))
        tempParameter.add("timestamp" to timestamp)
        tempParameter.add("song_id" to hash)
        tempParameter.addAll(service.commonParameters)
        var formatIndex = 0
        var defaultMusicFormat = ""
        var isHaveDefaultMusicFormat = false
        // Which format list applies depends on the VIP flag; a non-empty allRate below replaces
        // the contents of this copy, not of the service's list.
        val needFormat = ArrayList(if (isVip) service.vipFormats else service.notVipFormats)
        val allRate = item.info.optString("allRate")
        if (!TextUtils.isEmpty(allRate)) {
            formatIndex = 0
            needFormat.clear()
            isHaveDefaultMusicFormat = true
            // For allRate "x,y", needFormat becomes [x, y] and x is the default.
            for (rate in allRate.split(",")) {
                needFormat.add(rate)
            }
            defaultMusicFormat = needFormat[formatIndex]
        }
        // A non-empty item format overrides allRate's first entry.
        if (!TextUtils.isEmpty(item.defaultMusicFormat)){
            isHaveDefaultMusicFormat = true
            defaultMusicFormat = item.defaultMusicFormat
        }
        // A format key, which can only come from commonParameters, overrides both; a null value
        // falls back to "24kaac".
        for (entry in tempParameter) {
            if (entry.first == service.KEY_FORMAT){
                isHaveDefaultMusicFormat = true
                defaultMusicFormat = entry.second?.toString() ?: "24kaac"
            }
        }
        if (isHaveDefaultMusicFormat) {
            // With needFormat [x, y] and default y, formatIndex becomes 1; a default not in the
            // list leaves it at 0.
            val defaultMusicFormatIndex = needFormat.indexOf(defaultMusicFormat)
            if (defaultMusicFormatIndex != -1)
                formatIndex = defaultMusicFormatIndex
        }
        service.getRetrieveURL(item, needFormat, formatIndex, tempParameter,
                isHaveDefaultMusicFormat,
                success, failed)

    }
}
