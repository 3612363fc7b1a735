/*
 * Turns sub-player events into AIUIPlayer state changes and listener callbacks. Errors may skip to
 * a neighbouring item, a completed item advances the list, and audio focus is requested while
 * playing and abandoned when the list ends. One instance is shared by all sub-players and works on
 * the player's internal fields directly.
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager
import com.iflytek.aiui.player.common.player.MetaListener
import com.iflytek.aiui.player.common.player.MetaState
import org.json.JSONObject

class AIUIPlayerMetaListener internal constructor(private val player: AIUIPlayer) : MetaListener {

    override fun onError(error: Int, description: String) {
        if (player.mAutoSkipError) {
            // Skipping follows the last direction; a failed next or previous at a list end turns
            // the error into ERROR. For example, an error on the last item while moving forward
            // gives ERROR.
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
        player.mReadyCount++
        if (player.mReadyCount == player.mPlayers.size) {
            player.onStateChange(PlayState.READY)
            player.runMain {
                for (listener in player.mListeners) {
                    listener.onPlayerReady()
                }
            }
        }
    }

    override fun onStateChange(state: MetaState) {
        when (state) {
            MetaState.LOADING -> player.onStateChange(PlayState.LOADING)
            MetaState.PLAYING -> {
                // Only LOADING moves to PLAYING, so a PLAYING report in any other state leaves
                // mState as it was.
                if (player.mState == PlayState.LOADING) {
                    player.onStateChange(PlayState.PLAYING)
                }
                // Same test as the player's custom-focus check; a refused request pauses without
                // keeping focus.
                if (!player.configMaps.containsKey("customAudioFocus") || player.configMaps["customAudioFocus"] == "false") {
                    val focus = player.mAudioFocus.requestAudioFocusIfNeed()
                    if (focus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        player.pause(false)
                    }
                }
            }
            MetaState.COMPLETE -> {
                // next() also sets the forward direction; COMPLETE is reported and focus given up
                // only at the end of the list.
                if (!player.next()) {
                    player.onComplete()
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
        player.mReadyCount--
        if (player.mReadyCount == 0) {
            player.runMain {
                for (listener in player.mListeners) {
                    listener.onPlayerRelease()
                }
            }
            player.onStateChange(PlayState.IDLE)
        }
    }

    override fun onUrl(urlJson: JSONObject) {
        player.runMain {
            for (listener in player.mListeners) {
                listener.onMediaUrl(urlJson)
            }
        }
    }


}
