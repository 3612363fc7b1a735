/*
 * Turns meta events from each underlying player into the AIUIPlayer's own state changes and
 * listener calls. Readiness and release are tracked with a shared counter, which is compared
 * against the number of players. Errors and completion move through the playlist with next or
 * previous. When the config value customAudioFocus is the string "true", focus is requested on
 * playback and abandoned once the list ends.
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager
import com.iflytek.aiui.player.common.player.MetaListener
import com.iflytek.aiui.player.common.player.MetaState

internal class InitMetaListener(private val aiuiPlayer: AIUIPlayer) : MetaListener {
    /**
     * Meta加载错误回调
     */
    override fun onError(error: Int, description: String) {
        if (aiuiPlayer.mAutoSkipError) {
            // 错误的时候按播放方向自动跳过
            if (aiuiPlayer.positiveDirection) {
                // An error is reported only when the move in the playing direction fails.
                if (!aiuiPlayer.next()) {
                    aiuiPlayer.onStateError(error, description)
                }
            } else {
                if (!aiuiPlayer.previous()) {
                    aiuiPlayer.onStateError(error, description)
                }
            }
        } else {
            aiuiPlayer.onStateError(error, description)
        }
    }

    /**
     * Meta Ready
     */
    override fun onReady() {
        aiuiPlayer.mReadyCount++
        if (aiuiPlayer.mReadyCount == aiuiPlayer.mPlayers.size) {
            aiuiPlayer.onStateChange(PlayState.READY)
            aiuiPlayer.runMain {
                aiuiPlayer.mListeners.forEach {
                    it.onPlayerReady()
                }
            }
        }
    }

    /**
     * Meta状态变更
     */
    override fun onStateChange(state: MetaState) {
        when (state) {
            MetaState.LOADING -> {
                aiuiPlayer.onStateChange(PlayState.LOADING)
            }
            MetaState.PLAYING -> {
                // Only the LOADING state advances to PLAYING here.
                if (aiuiPlayer.mState == PlayState.LOADING) {
                    aiuiPlayer.onStateChange(PlayState.PLAYING)
                }
                if (aiuiPlayer.configMaps["customAudioFocus"] == "true") {

                    val result = aiuiPlayer.mAudioFocus.requestAudioFocusIfNeed()
                    // A failed or delayed grant pauses playback.
                    if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        //没有获取到焦点
                        aiuiPlayer.pause()
                    }
                }
            }
            MetaState.COMPLETE -> {
                // Completion ends playback only when there is no next item.
                if (!aiuiPlayer.next()) {
                    aiuiPlayer.onComplete()
                    if (aiuiPlayer.configMaps["customAudioFocus"] == "true") {
                        aiuiPlayer.mAudioFocus.abandonAudioFocus()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Meta Release
     */
    override fun onRelease() {
        aiuiPlayer.mReadyCount--
        if (aiuiPlayer.mReadyCount == 0) {
            aiuiPlayer.runMain {
                aiuiPlayer.mListeners.forEach {
                    it.onPlayerRelease()
                }
            }
            aiuiPlayer.onStateChange(PlayState.IDLE)
        }
    }
}
