/*
 * Shared helper that the response handlers call to pass a parsed response's data to their success
 * callback.
 */
package com.iflytek.aiui.player.players

// Hands the response's non-null data to the listener; throws if the data is missing.
fun <T : Any> deliverData(rsp: KuWoRemoteResponse<*>, listener: ((data: T) -> Unit)) {
    // The cast to T is unchecked because the response is typed with a wildcard. The caller must
    // pair the listener with the data type it parsed.
    @Suppress("UNCHECKED_CAST")
    listener(rsp.data!! as T)
}

/**
 * The name most handlers call the helper by; it hands over to the top-level deliverData above.
 */
object ResponseUtils {
    fun <T : Any> deliverData(rsp: KuWoRemoteResponse<*>, listener: ((data: T) -> Unit)) =
        com.iflytek.aiui.player.players.deliverData(rsp, listener)
}

/** A few handlers call the same helper by this name. */
typealias ResponseDispatcher = ResponseUtils
