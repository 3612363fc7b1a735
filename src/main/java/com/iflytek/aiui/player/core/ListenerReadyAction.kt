/*
 * Replays onPlayerReady, then READY, to one listener added after the players were ready.
 */
package com.iflytek.aiui.player.core

/**
 * 通知新添加的监听器播放器已经就绪
 */
internal class ListenerReadyAction(private val listener: PlayerListener) : () -> Unit {

    override fun invoke() {
        listener.onPlayerReady()
        listener.onStateChange(PlayState.READY)
    }
}
