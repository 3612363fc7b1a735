package com.iflytek.aiui.player.lsremote

/**
 * Posted runnable that hands the error code and message to the outer fetch's error callback.
 */
internal class PayAndProductTypeErrorRunnable(
    private val outer: PayAndProductTypeErrorCallback,
    private val errorCode: Int,
    private val msg: String?
) : Runnable {
    override fun run() {
        outer.outer.errorCallback(errorCode, msg)
    }
}
