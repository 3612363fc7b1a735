/*
 * Holds a failure callback and passes each error code and message to it unchanged.
 */
package com.iflytek.aiui.player.lsremote

class JudgeAndRequestIsActiveFailure(private val failed: (Int, String) -> Unit) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        failed(errorCode, msg)
    }
}
