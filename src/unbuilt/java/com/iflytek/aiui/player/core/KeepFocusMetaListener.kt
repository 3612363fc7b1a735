/*
 * Relays backend MetaListener events to AIUIPlayer and counts ready backends in the shared
 * mReadyCount. When mAutoSkipError is set, errors skip to another item. PLAYING requests audio
 * focus, and COMPLETE either advances or finishes.
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager
import com.iflytek.aiui.player.common.player.MetaListener
import com.iflytek.aiui.player.common.player.MetaState

class KeepFocusMetaListener(private val player: AIUIPlayer): MetaListener {
    override fun onError(error: Int, description: String) {
        // The skip follows positiveDirection, and the error is reported only when next or previous
        // finds no item to move to.
        if (player.mAutoSkipError) {
            if (player.positiveDirection) {
                if (!player.next()) {
                    player.onStateError(error, description)
                }
            } else {
                if (!player.previous()) {
                    player.onStateError(error, description)
                }
            }
        } else {
            player.onStateError(error, description)
        }
    }

    override fun onReady() {
        player.mReadyCount += 1
        // READY fires when the count reaches the number of backends; a further onReady pushes the
        // count past that number, and nothing fires.
        if (player.mReadyCount == player.mPlayers.size) {
            player.onStateChange(PlayState.READY)
            player.runMain(OnReadyMainAction(this))
        }
    }

    override fun onStateChange(state: MetaState) {
        when(state){
            MetaState.LOADING -> {
                player.onStateChange(PlayState.LOADING)
            }
            MetaState.PLAYING -> {
                if (player.mState == PlayState.LOADING) {
                    player.onStateChange(PlayState.PLAYING)
                }
                // Pause unless focus is handled externally or was granted
                if (player.configMaps.containsKey("customAudioFocus") && player.configMaps["customAudioFocus"] != "false" || player.mAudioFocus.requestAudioFocusIfNeed() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                } else {
                    // This runs only when focus is not custom and the request was refused; because
                    // || short-circuits, no request is made while focus is custom.
                    player.pause(true)
                }
            }
            MetaState.COMPLETE -> {
                if (!player.next()) {
                    player.onComplete()
                    // Focus is abandoned only after the last item completes, and only when focus
                    // is not custom.
                    if (!player.configMaps.containsKey("customAudioFocus") || player.configMaps["customAudioFocus"] == "false") {
                        player.mAudioFocus.abandonAudioFocus()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onRelease() {
        player.mReadyCount -= 1
        // IDLE follows only when the count returns to zero, and runMain is called before the state
        // change.
        if (player.mReadyCount == 0) {
            player.runMain(OnReleaseMainAction(this))
            player.onStateChange(PlayState.IDLE)
        }
    }

}
