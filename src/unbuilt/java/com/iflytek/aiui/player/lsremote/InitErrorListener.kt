/*
 * Error listener that ignores the error code and message it receives.
 */
package com.iflytek.aiui.player.lsremote

object InitErrorListener : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
    }
}
