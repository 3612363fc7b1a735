/*
 * Runnable that asks for one order's status by posting its orderId, together with the common
 * parameters, to the orderStatus endpoint.
 */
package com.iflytek.aiui.player.players

class OrderStatusTask(
    val remote: KuwoMusicRemote,
    val orderId: String,
    val timeFrom: Long,
    val timeTo: Long,
    val success: OrderStatusMapper,
    val failed: (Int, String) -> Unit
) : Runnable {
    override fun run() {
        // Both handlers receive this task itself, which gives them its orderId, time window,
        // OrderStatusMapper and failed callback.
        remote.invokePost(
            "${remote.host}/kuwo/orderStatus",
            remote.commonParams,
            listOf("orderId" to orderId),
            PaymentPollResponseHandler(remote, this),
            PollErrorCallback(this, remote),
            false
        )
    }
}
