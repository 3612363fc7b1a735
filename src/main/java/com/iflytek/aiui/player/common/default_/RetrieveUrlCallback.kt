/*
 * Builds the query parameters for a music item's playable URL once VIP status is known, then
 * passes them to the service's getRetrieveURL. The candidate formats are the service's VIP or
 * non-VIP list, or the item's allRate list. A preferred format selects the starting index.
 */
package com.iflytek.aiui.player.common.default_

import android.text.TextUtils
import com.iflytek.aiui.player.common.data.MetaItem
import org.json.JSONObject

internal class RetrieveUrlCallback(
    private val item: MetaItem,
    private val service: DefaultMusicService,
    private val success: (JSONObject) -> Unit,
    private val failed: (Int, String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isVip: Boolean) {
        val tempParmeter = ArrayList<Pair<String, Any>>()
        //歌曲id
        val hash = item.info.optString("itemid", "")
        //专辑id
        val albumId = item.info.optString("albumid", "")
        val timestamp = System.currentTimeMillis()
        // An empty item service falls back to "musicPro" inside the append condition.
        val mService = item.service.ifEmpty { "musicPro" }

        tempParmeter.add("token" to service.genToken(timestamp))
        tempParmeter.add("timestamp" to timestamp)//时间戳
        tempParmeter.add("append" to """{"condition":"${service.abstractMediaPlayer.getSCENE()}-$mService"}""")
        tempParmeter.add("itemid" to hash)//歌曲id
        tempParmeter.add("albumid" to albumId)//专辑id
        tempParmeter.addAll(service.commonParameters)//公共参数
        //请求时的用哪个格式：如果用户是vip，则用vipFormats的下表为index的值，如果不是vip则用notVipFormats的值
        //如果vip和非vip都找不到，则index默认是0
        var formatIndex = 0
        //是否有设置默认音质
        var isHaveDefaultMusicFormat = false
        //默认音质的值
        var defaultMusicFormat = ""
        // Copied into a new list, so clearing it below leaves the service's format lists
        // untouched.
        val needFormat = ArrayList(if (isVip) service.vipFormats else service.notVipFormats)
        val allRate = item.info.optString("allRate")
        if (!TextUtils.isEmpty(allRate)) {
            formatIndex = 0
            needFormat.clear()
            isHaveDefaultMusicFormat = true
            val split = allRate.split(",")
            for (s in split) {
                needFormat.add(s)
            }
            // The first allRate entry is the default, e.g. allRate "a,b" gives list [a, b] and
            // default a.
            defaultMusicFormat = needFormat[formatIndex]
        }
        // The item's own default format overrides the allRate default.
        if (!TextUtils.isEmpty(item.defaultMusicFormat)) {
            isHaveDefaultMusicFormat = true
            defaultMusicFormat = item.defaultMusicFormat
        }
        // A KEY_FORMAT entry, possibly from commonParameters, overrides both; if several exist,
        // the last one wins.
        for (entry in tempParmeter) {
            if (entry.first == service.KEY_FORMAT) {
                isHaveDefaultMusicFormat = true
                defaultMusicFormat = (entry.second ?: "24kaac").toString()
            }
        }
        if (isHaveDefaultMusicFormat) {
            // A preferred format missing from the list leaves formatIndex at 0.
            val defaultMusicFormatIndex = needFormat.indexOf(defaultMusicFormat)
            if (defaultMusicFormatIndex != -1) {
                formatIndex = defaultMusicFormatIndex
            }
        }
        service.getRetrieveURL(
            item,
            needFormat,
            formatIndex,
            tempParmeter,
            isHaveDefaultMusicFormat,
            success,
            failed
        )
    }
}
