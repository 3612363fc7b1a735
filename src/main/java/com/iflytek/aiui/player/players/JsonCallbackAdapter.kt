/*
 * Ignores the reply body and only signals success when called.
 */
package com.iflytek.aiui.player.players

class JsonCallbackAdapter(
    private val success: () -> Unit,
) : (String) -> Unit {
    override fun invoke(json: String) {
        success()
    }
}
