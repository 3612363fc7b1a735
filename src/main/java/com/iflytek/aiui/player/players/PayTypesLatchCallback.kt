/*
 * Stores the fetched pay types in a shared PayAndProductType holder, then counts down a latch so a
 * waiting thread can continue.
 */
package com.iflytek.aiui.player.players

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class PayTypesLatchCallback(
        private val payAndProductType: Ref.ObjectRef<PayAndProductType>,
        private val latch: CountDownLatch
): (List<PayType>) -> Unit {
    override fun invoke(payTypes: List<PayType>) {
        // The holder's element must be set before this runs, or the !! throws.
        payAndProductType.element!!.payTypes = payTypes
        latch.countDown()
    }
}
