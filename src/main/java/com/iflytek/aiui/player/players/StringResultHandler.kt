/*
 * Discards the reply string and calls success with no arguments.
 */
package com.iflytek.aiui.player.players

internal class StringResultHandler(private val success: () -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        success()
    }
}
