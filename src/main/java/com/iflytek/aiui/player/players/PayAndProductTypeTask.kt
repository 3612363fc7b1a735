/*
 * Starts the pay-type and product-type requests together, then blocks until both callbacks count
 * down a shared latch of two or five seconds pass. It then reports the first recorded error or the
 * combined result.
 */
package com.iflytek.aiui.player.players

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class PayAndProductTypeTask(
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val payAndProductTypes: (PayAndProductType) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Both success callbacks are given this one result holder and the latch.
        val result = Ref.ObjectRef<PayAndProductType>()
        result.element = PayAndProductType()
        val latch = CountDownLatch(2)
        val code = Ref.IntRef()
        val errorMsg = Ref.ObjectRef<String>()
        errorMsg.element = ""
        remote.getPayType(PayTypesLatchCallback(result, latch), ErrorCodeLatchCallback(code, errorMsg, latch))
        remote.getProductType(ProductTypesLatchCallback(result, latch), ErrorLatchCallback(code, errorMsg, latch))
        // Wait for both requests, at most five seconds
        latch.await(5, TimeUnit.SECONDS)
        // A non-empty message means an error callback ran. If the wait timed out with no error
        // recorded, whatever result holds is still passed on.
        if (errorMsg.element.isNotEmpty()) {
            failed(code.element, errorMsg.element)
        } else {
            payAndProductTypes(result.element)
        }
    }
}
