/*
 * Builds an order-status poll task for one order and starts it on the remote's handler when
 * invoked.
 */
package com.iflytek.aiui.player.players

/** Creates the order-status poll task and posts it on the remote's handler. */
class StartOrderPollLambda(
  private val remote: KuwoMusicRemote,
  private val orderId: String,
  private val pollTime: Int,
  private val failed: (Int, String) -> Unit,
  private val success: (OrderStatus) -> Unit
) : () -> Unit {
  override fun invoke() {
    // The task is kept in remote.pollTask before posting; pollTime counts seconds, so 30 becomes
    // 30000 ms.
    remote.pollTask =
      OrderStatusTask(
        remote,
        orderId,
        System.currentTimeMillis(),
        pollTime.toLong() * 1000L,
        OrderStatusMapper(success),
        failed
      )
    remote.mHandler.post(remote.pollTask!!)
  }
}
