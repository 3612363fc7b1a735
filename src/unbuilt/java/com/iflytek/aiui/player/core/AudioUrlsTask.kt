/*
 * Fetches audio URLs for a JSON list of items and passes the list to success through
 * aiuiPlayer.runMain. The input is copied by reparsing its text, and each entry is reset to a
 * blank expiretime and audiopath with resultCode -1. Each item goes to the first player that can
 * dispose it. invoke then blocks for up to five seconds on a latch, which each success or error
 * counts down; an error leaves resultCode at -1.
 */
package com.iflytek.aiui.player.core

import com.iflytek.aiui.player.common.data.MetaItem
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

internal class AudioUrlsTask(
    private val aiuiPlayer: AIUIPlayer,
    private val jsonArrayData: JSONArray,
    private val service: String,
    private val success: (JSONArray) -> Unit
) : () -> Unit {
    override fun invoke() {
        val jsonText = jsonArrayData.toString()
        val array = JSONArray(JSONTokener(jsonText))
        val needGetUrls = HashMap<String, MetaItem>()
        val length = array.length()
        for (i in 0 until length) {
            val obj = array.optJSONObject(i)
            obj?.put("expiretime", "")
            obj?.put("audiopath", "")
            obj?.put("resultCode", -1)
            val tempObj = array.optJSONObject(i)
            val item = MetaItem(tempObj, service, "")
            val itemId = obj.optString("itemid")
            needGetUrls[itemId] = item
        }
        // There is one count per distinct itemid, because a duplicate itemid keeps only its last
        // item. An item that no player accepts never counts down, so the wait then runs the full
        // five seconds.
        val latch = CountDownLatch(needGetUrls.size)
        for (item in needGetUrls.values) {
            val player = aiuiPlayer.mPlayers.firstOrNull { it.canDispose(item) }
            if (player != null) {
                player.getAudioUrls(item, { result: JSONObject ->
                    val itemId = result.optString("itemid")
                    val expireTime = result.optString("expiretime")
                    val audioPath = result.optString("audiopath")
                    val info = needGetUrls[itemId]?.info
                    info?.put("expiretime", expireTime)
                    info?.put("audiopath", audioPath)
                    info?.put("resultCode", 0)
                    latch.countDown()
                }, { _, _ ->
                    latch.countDown()
                })
            }
        }
        // 最多等待5秒
        latch.await(5, TimeUnit.SECONDS)

        aiuiPlayer.runMain {
            success(array)
        }
    }
}
