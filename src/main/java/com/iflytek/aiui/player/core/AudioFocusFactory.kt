/*
 * Builds the player's lazily created AudioFocus. Transient or full focus loss becomes a pause that
 * keeps focus, focus gain becomes resume, and other changes are ignored.
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager

internal class AudioFocusFactory(private val player: AIUIPlayer) : () -> AudioFocus {

    override fun invoke(): AudioFocus {
        return AudioFocus(player.context) {
            when (it) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> player.pause(true)
                AudioManager.AUDIOFOCUS_GAIN -> player.resume()
                else -> {
                }
            }
        }
    }

}
