/*
 * Acts as a factory function for the player's AudioFocus. Each call builds one on the player's
 * context, with a listener that pauses or resumes the same player as focus changes.
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener

internal class AudioFocusLazyInitializer(private val player: AIUIPlayer) : () -> AudioFocus {

    // 焦点丢失时暂停，重新获得焦点时恢复
    private class AudioFocusListener(private val initializer: AudioFocusLazyInitializer) : OnAudioFocusChangeListener {

        /**
         * Both transient and full loss call pause(true), and focus changes other than those listed
         * are ignored.
         */
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS -> initializer.player.pause(true)
                AudioManager.AUDIOFOCUS_GAIN -> initializer.player.resume()
            }
        }
    }

    /**
     * Each call creates a new AudioFocus and a new listener.
     */
    override fun invoke(): AudioFocus {
        return AudioFocus(player.context,
                AudioFocusListener(this))
    }
}
