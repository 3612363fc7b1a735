/*
 * Resolves playable links for a batch of tracks, one blocking worker call at a time. It copies the
 * input array and resets each item's link fields. It then indexes the items by itemid and fires
 * one tranklink POST per distinct itemid, waiting on a latch that every reply counts down. The
 * array goes to success through the remote's handler, even if some requests never answer.
 */
package com.iflytek.aiui.player.players

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal fun TrackLinkResolveTask(jsonArrayData: JSONArray, remote: KuwoMusicRemote, success: (JSONArray) -> Unit): () -> Unit {
    class TrackLinkResolveTask : () -> Unit {
        override fun invoke() {
            // Rebuilds the array from its text so the edits below change a copy and leave the
            // caller's jsonArrayData untouched.
            val dataAry = JSONArray(JSONTokener(jsonArrayData.toString()))
            val cache: MutableMap<String, JSONObject> = HashMap()

            fun parseSongItems(songs: JSONArray) {
                val len = songs.length()
                (0 until len).forEach { j ->
                    val itemObj = songs.optJSONObject(j)
                    // Items are keyed by itemid, so a repeated id keeps only its last item in
                    // cache. Only that item gets a request, and the earlier duplicate keeps its
                    // placeholders.
                    val mid = itemObj.optString("itemid")
                    // Placeholders come first, so an item that no reply fills still reads as an
                    // empty audiopath with resultCode -1.
                    itemObj.put("expiretime", "")
                    itemObj.put("audiopath", "")
                    itemObj.put("resultCode", -1)
                    itemObj.put("itemid", mid)
                    itemObj.put("source", itemObj.optString("source"))
                    itemObj.put("albumid", itemObj.optString("albumid"))
                    cache[mid] = itemObj
                }
            }

            parseSongItems(dataAry)

            // There is one count per distinct itemid. An empty input gives a count of 0, so await
            // returns at once and success receives an empty array.
            val latch = CountDownLatch(cache.size)

            // The cache values are the same objects held in dataAry, so changes made to them show
            // in what success receives.
            cache.values.forEach { item ->
                remote.invokePost(
                    StringUtil.appendPair(
                        StringBuilder(),
                        remote.host,
                        "/kuwo/tranklink"
                    ),
                    remote.commonParams, listOf(
                        "itemid" to item.optString("itemid"),
                        "albumid" to item.optString("albumid")
                    ), AudioUrlBatchCallback(cache, latch), LatchCountDownCallback(latch),
                    false
                )
            }

            // This waits at most 15 seconds and ignores the timeout result. Unanswered items are
            // delivered as they stand.
            latch.await(15, TimeUnit.SECONDS)

            // Posting moves the success call off this worker thread onto the handler's thread.
            remote.mHandler.post {
                success(dataAry)
            }
        }
    }
    return TrackLinkResolveTask()
}
