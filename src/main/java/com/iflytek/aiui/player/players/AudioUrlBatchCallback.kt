/*
 * Reply callback for one lookup in a batch of audio URL requests that share a CountDownLatch. It
 * copies the first result's expiry time, audio path and source into the JSON object stored under
 * its itemid in needGetUrls, and sets resultCode to 0. An itemid absent from the map is skipped.
 * The latch counts down whether or not a result was found.
 */
package com.iflytek.aiui.player.players

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

class AudioUrlBatchCallback(
    private val needGetUrls: MutableMap<String, JSONObject>,
    private val countDownLatch: CountDownLatch
) : (String) -> Unit {
    override fun invoke(response: String) {
        val json = JSONObject(response)
        val jsonArray = json.optJSONArray("result") as JSONArray
        if (jsonArray.length() > 0) {
            val result = jsonArray[0] as JSONObject
            val id: String = result.optString("itemid")
            val expire = result.optString("expiretime")
            val audiopath = result.optString("audiopath")
            val source = result.optString("source")
            val jsonObject = needGetUrls[id]
            jsonObject?.put("expiretime", expire)
            jsonObject?.put("audiopath", audiopath)
            jsonObject?.put("resultCode", 0)
            jsonObject?.put("source", source)
        }
        countDownLatch.countDown()
    }
}
