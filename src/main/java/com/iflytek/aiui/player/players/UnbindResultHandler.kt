/*
 * Ignores the unbind reply body and only calls success.
 */
package com.iflytek.aiui.player.players

internal class UnbindResultHandler(private val success: () -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        success()
    }
}
