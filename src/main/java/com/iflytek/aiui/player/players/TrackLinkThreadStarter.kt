/*
 * Makes a task that, when invoked, starts a new thread running TrackLinkResolveTask. The blocking
 * latch wait there then never stalls the caller's thread.
 */
package com.iflytek.aiui.player.players

import org.json.JSONArray
import kotlin.concurrent.thread

internal fun TrackLinkThreadStarter(jsonArrayData: JSONArray, remote: KuwoMusicRemote, success: (JSONArray) -> Unit): () -> Unit {
    class TrackLinkThreadStarter : () -> Unit {
        override fun invoke() {
            thread(block = TrackLinkResolveTask(jsonArrayData, remote, success))
        }
    }
    return TrackLinkThreadStarter()
}
