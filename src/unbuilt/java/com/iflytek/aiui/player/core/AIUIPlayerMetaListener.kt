/*
 * Turns callbacks from the backend players into AIUIPlayer state changes and actions. Errors
 * either report a failure or skip to the next or previous item. Ready and release calls are
 * counted across all backend players, so READY fires only once every player is ready, and IDLE
 * fires once the count returns to zero. Playing and completion also handle audio focus unless
 * customAudioFocus holds a value other than "false".
 */
package com.iflytek.aiui.player.core

import android.media.AudioManager
import com.iflytek.aiui.player.common.player.MetaListener
import com.iflytek.aiui.player.common.player.MetaState

/**
 * AIUIPlayer监听播放器后端的回调, 从而做出外露给用户的动作
 *
 * 特别注意
 * <p>开始播放时，若未开启自定义焦点（customAudioFocus），会执行
 *      1. 请求播放焦点（[AIUIPlayer.mAudioFocus.requestAudioFocusIfNeed]），请求失败则暂停
 * </p>
 *
 * */
internal class AIUIPlayerMetaListener(private val player: AIUIPlayer) : MetaListener {


    /**
     * With mAutoSkipError set, the player moves next or previous according to positiveDirection,
     * and the error is reported only if that move returns false.
     */
    override fun onError(error: Int, description: String) {
        if (player.mAutoSkipError) {
            if (player.positiveDirection) {
                if (!player.next()) {
                    player.onStateError(error, description)
                }
            } else if (!player.previous()) {
                player.onStateError(error, description)
            }
        } else {
            player.onStateError(error, description)
        }
    }

    override fun onReady() {
        // With two players, the first call leaves the count at 1, and the second reaches 2, which
        // equals size, so READY fires once.
        player.mReadyCount += 1
        if (player.mReadyCount == player.mPlayers.size) {
            player.onStateChange(PlayState.READY)
            player.runMain(OnReadyMainAction(this))
        }
    }

    override fun onStateChange(state: MetaState) {
        when (state) {
            MetaState.LOADING -> player.onStateChange(PlayState.LOADING)
            MetaState.PLAYING -> {
                // PLAYING becomes PlayState.PLAYING only when coming from LOADING, but the focus
                // check below still runs in every case.
                if (player.mState === PlayState.LOADING) {
                    player.onStateChange(PlayState.PLAYING)
                }
                // && binds tighter than ||, so focus is requested unless customAudioFocus holds
                // something other than "false"; a result other than AUDIOFOCUS_REQUEST_GRANTED pauses.
                if (player.configMaps.containsKey("customAudioFocus") &&
                        player.configMaps["customAudioFocus"] != "false" ||
                        player.mAudioFocus.requestAudioFocusIfNeed() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                } else {
                    player.pause(false)
                }
            }
            // Completion advances to the next item, and it reports completion and abandons focus
            // only when next() returns false.
            MetaState.COMPLETE -> if (!player.next()) {
                player.onComplete()
                if (player.configMaps.containsKey("customAudioFocus") &&
                        player.configMaps["customAudioFocus"] != "false") {
                } else {
                    player.mAudioFocus.abandonAudioFocus()
                }
            }
            else -> {
            }
        }
    }

    override fun onRelease() {
        // Each release call undoes one onReady count, and the main-thread action is posted before
        // the state becomes IDLE.
        player.mReadyCount--
        if (player.mReadyCount == 0) {
            player.runMain(OnReleaseMainAction(this))
            player.onStateChange(PlayState.IDLE)
        }
    }

}
