/*
 * Ignores the body of a playlist-like reply and only calls success.
 */
package com.iflytek.aiui.player.players

internal class PlaylistLikeResultHandler(private val success: () -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        success()
    }
}
