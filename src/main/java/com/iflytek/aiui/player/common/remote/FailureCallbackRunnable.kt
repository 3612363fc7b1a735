/*
 * Packs a failure callback with its code and message into a Runnable to invoke later.
 */
package com.iflytek.aiui.player.common.remote

internal class FailureCallbackRunnable(
    private val callback: (code: Int, errString: String) -> Unit,
    private val code: Int,
    private val message: String
) : Runnable {

    override fun run() {
        callback.invoke(code, message)
    }
}
