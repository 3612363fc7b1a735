/*
 * Function object that builds an AudioFocus for the player's context and ties focus changes to
 * playback. A full or transient loss pauses the player and a gain resumes it. Any other change,
 * such as a ducking loss, is ignored.
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager

internal class AudioFocusFactory(private val aiuiPlayer: AIUIPlayer) : () -> AudioFocus {
    override fun invoke(): AudioFocus {
        return AudioFocus(aiuiPlayer.context,
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    //长时间丢失焦点
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        aiuiPlayer.pause()
                    }
                    //暂时丢失音频焦点
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        aiuiPlayer.pause()
                    }
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        aiuiPlayer.resume()
                    }
                }
            })
    }
}
