/*
 * Makes an (Int, String) callback that only counts down the given latch. The code and message are
 * ignored, so a waiting thread is released whether or not the request succeeded.
 */
package com.iflytek.aiui.player.players

import java.util.concurrent.CountDownLatch

internal fun LatchCountDownCallback(latch: CountDownLatch): (Int, String) -> Unit {
    class LatchCountDownCallback : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            latch.countDown()
        }
    }
    return LatchCountDownCallback()
}
