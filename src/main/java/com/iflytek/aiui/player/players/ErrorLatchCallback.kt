/*
 * Records an error code and message into the shared refs, then counts the latch down so a waiting
 * thread can read them and continue.
 */
package com.iflytek.aiui.player.players

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class ErrorLatchCallback(
    private val codeRef: Ref.IntRef,
    private val errorMsgRef: Ref.ObjectRef<String>,
    private val latch: CountDownLatch,
) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        codeRef.element = code
        errorMsgRef.element = msg
        latch.countDown()
    }
}
