/*
 * Saves an error code and message into shared references, then releases a latch so the blocked
 * thread can read them.
 */
package com.iflytek.aiui.player.players

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class ErrorCodeLatchCallback(
    private val codeRef: Ref.IntRef,
    private val errorMsgRef: Ref.ObjectRef<String>,
    private val latch: CountDownLatch
) : (Int, String) -> Unit {
    override fun invoke(
        code: Int,
        msg: String
    ) {
        codeRef.element = code
        errorMsgRef.element = msg
        // Counting down only after both writes means the waiter sees the stored values.
        latch.countDown()
    }
}
