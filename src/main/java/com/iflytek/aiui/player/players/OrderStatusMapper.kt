/*
 * Turns an order response into OrderStatus and always calls success. A missing order id becomes
 * -1, and a missing status or absent data becomes 0.
 */
package com.iflytek.aiui.player.players

class OrderStatusMapper(
    private val success: (OrderStatus) -> Unit,
) : (KuWoRemoteResponse<Data>) -> Unit {
    override fun invoke(remoteResponse: KuWoRemoteResponse<Data>) {
        var orderId: Long = -1
        var status: Int = 0
        val data: Data? = remoteResponse.data
        if (data != null) {
            orderId = data.orderId ?: -1
            status = data.status ?: 0
        }
        success(OrderStatus(orderId, status))
    }
}
