/*
 * Stores the fetched product types in a shared PayAndProductType holder, then counts down a latch
 * to wake a waiting thread.
 */
package com.iflytek.aiui.player.players

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class ProductTypesLatchCallback(
        private val payAndProductType: Ref.ObjectRef<PayAndProductType>,
        private val latch: CountDownLatch
): (List<ProductType>) -> Unit {
    override fun invoke(productType: List<ProductType>) {
        // The holder's element must already be assigned, or the !! throws.
        payAndProductType.element!!.productTypes = productType
        latch.countDown()
    }
}
