/*
 * Resolves audio addresses for a batch of items on a worker thread. It copies the list, resets
 * each item's result fields, asks the first player that accepts each item for its URL, and waits
 * up to five seconds. Each answer is written into its item, found by itemid. The copied list is
 * then posted to the main thread, whether or not all answers arrived.
 */
package com.iflytek.aiui.player.core

import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.netease.NeteaseMediaPlayer
import com.iflytek.aiui.player.common.tme.TmeMediaPlayer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONTokener

internal class AudioUrlsTask(
    private val jsonArrayData: JSONArray,
    private val service: String,
    private val player: AIUIPlayer,
    private val success: (JSONArray) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Parsing the text again builds separate objects, so the caller's array is not altered.
        val tempData = JSONArray(JSONTokener(jsonArrayData.toString()))
        val needGetUrls = HashMap<String, MetaItem>()
        for (i in 0 until tempData.length()) {
            val jobj = tempData.optJSONObject(i)
            // These defaults remain for items that get no answer; resultCode -1 marks an item as
            // unresolved.
            jobj?.put("expiretime", "")
            jobj?.put("audiopath", "")
            jobj?.put("resultCode", -1)
            val metaItem = MetaItem(tempData.optJSONObject(i), service, "")
            // Keyed by itemid, so items that share an itemid collapse to one entry, and the latch
            // counts distinct ids only.
            needGetUrls[jobj.optString("itemid")] = metaItem
        }
        // One count per entry; an item with no accepting player never counts down, so the wait
        // then lasts the full five seconds.
        val countDownLatch = CountDownLatch(needGetUrls.size)
        for (metaItem in needGetUrls.values) {
            val availablePlayer = player.mPlayers.firstOrNull { it.canDispose(metaItem) }
            availablePlayer?.getAudioUrls(
                metaItem,
                { jsonobj ->
                    if (availablePlayer is TmeMediaPlayer || availablePlayer is NeteaseMediaPlayer) {
                        val itemid = jsonobj.optString("song_id")
                        val songUrl = jsonobj.optString("song_url", jsonobj.optString("url"))
                        val jobj = needGetUrls[itemid]?.info
                        jobj?.run {
                            val keys = jsonobj.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                this.put(key, jsonobj[key])
                            }
                            this.remove("song_id")
                        }
                        jobj?.put("audiopath", songUrl)
                        jobj?.put("resultCode", 0)
                    } else {
                        val itemid = jsonobj.optString("itemid")
                        val expiretime = jsonobj.optString("expiretime")
                        val audiopath = jsonobj.optString("audiopath")
                        val jobj = needGetUrls[itemid]?.info
                        jobj?.put("expiretime", expiretime)
                        jobj?.put("audiopath", audiopath)
                        jobj?.put("resultCode", 0)
                    }
                    // Counted down once the item is written, so the waiting thread sees it whole.
                    countDownLatch.countDown()
                },
                { _, _ ->
                    countDownLatch.countDown()
                }
            )
        }
        // 最多等待5秒获取所有音频地址
        countDownLatch.await(5, TimeUnit.SECONDS)
        player.runMain {
            success.invoke(tempData)
        }
    }
}
