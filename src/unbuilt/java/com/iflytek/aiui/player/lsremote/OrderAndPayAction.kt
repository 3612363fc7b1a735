/*
 * Starts a purchase by storing the pay type and product in shared KuwoLSMusicRemote state, then
 * running OrderAndPayPostAction on a new thread.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.ProductInfo
import kotlin.concurrent.thread

class OrderAndPayAction(
    val payType: Int,
    val productInfo: ProductInfo,
    val successCallback: ((Any?) -> Unit),
    val errorCallback: ((Int, String) -> Unit)
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.payType = payType
        KuwoLSMusicRemote.productInfo = productInfo
        // The order call runs off the calling thread, so invoke returns at once.
        thread {
            OrderAndPayPostAction(this).invoke()
        }
    }
}
