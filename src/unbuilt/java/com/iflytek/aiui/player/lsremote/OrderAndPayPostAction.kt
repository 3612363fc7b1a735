/*
 * Runs the blocking order-and-pay call, then posts its result to KuwoLSMusicRemote.mHandler to be
 * handled on that handler's thread.
 */
package com.iflytek.aiui.player.lsremote

class OrderAndPayPostAction(val outer: OrderAndPayAction) : () -> Unit {
    override fun invoke() {
        val orderResult = KuwoLSMusicRemote.kuwoLSPay.orderAndPay(outer.payType, outer.productInfo)
        KuwoLSMusicRemote.mHandler.post(OrderAndPayResultRunnable(this, orderResult))
    }
}
