/*
 * Tells one listener the player is ready, then reports the READY state.
 */
package com.iflytek.aiui.player.core

internal class ListenerReadyAction(private val listener: PlayerListener) : () -> Unit {
    override fun invoke() {
        listener.onPlayerReady()
        listener.onStateChange(PlayState.READY)
    }
}
