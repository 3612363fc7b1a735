/*
 * Runnable that carries one error code and message and, when run, calls the error callback of the
 * request reached through outer.outer.
 */
package com.iflytek.aiui.player.lsremote

internal class GetPayAndProductTypeErrorRunnable(
    private val outer: GetPayAndProductTypeErrorCallback,
    private val errorCode: Int,
    private val msg: String?
) : Runnable {
    override fun run() {
        outer.outer.errorCallback(errorCode, msg)
    }
}
