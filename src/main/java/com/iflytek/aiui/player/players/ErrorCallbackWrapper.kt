/*
 * Forwards every error code and message unchanged to the wrapped failed callback, adding no
 * handling of its own.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 错误回调包装
 *****************************************/
class ErrorCallbackWrapper(
    private val failed: (code: Int, msg: String) -> Unit
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        failed.invoke(code, msg)
    }
}
