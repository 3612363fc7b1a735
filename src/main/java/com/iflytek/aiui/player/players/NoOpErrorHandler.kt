/*
 * Error callback that ignores every code and message it receives.
 */
package com.iflytek.aiui.player.players

object NoOpErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
    }
}
