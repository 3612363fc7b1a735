/*
 * Handles a successful order-status reply by parsing the JSON into order info and passing it to
 * the success callback when the check wants results. On TRADE_SUCCESS it stops polling; on any
 * other status it queues the same check again one second later. Every change to the remote's check
 * thread and handler happens while holding the lock on the remote.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class TmeMusicRemoteCheckOrderRunnableRunClosure(
    private val remote: TmeMusicRemote,
    private val checkOrder: TmeMusicRemote.CheckOrderRunnable
) : (String) -> Unit {
    override fun invoke(data: String) {
        val result: TmeRemoteResponse<TmeKugouOrderInfo> =
            remote.mGson.fromJson(data, object : TypeToken<TmeRemoteResponse<TmeKugouOrderInfo>>() {}.type)
        // A reply without data throws here, so no callback and no reschedule happen.
        val orderInfo = result.data!!
        if (checkOrder.needResult) {
            checkOrder.success.invoke(orderInfo)
        }
        if (orderInfo.orderStatus == "TRADE_SUCCESS") {
            synchronized(remote) {
                if (null != remote.mCheckThread) {
                    remote.mCheckHandler?.let {
                        it.removeCallbacks(remote.mCheckOrderRunnable!!)
                    }
                    remote.mCheckThread?.let {
                        it.quit()
                        remote.mCheckThread = null
                        remote.mCheckHandler = null
                    }
                }
            }
        } else {
            synchronized(remote) {
                // Once polling has stopped the handler is null, so no retry is queued.
                remote.mCheckHandler?.postDelayed(checkOrder, 1000)
            }
        }
    }
}
