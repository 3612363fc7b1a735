/*
 * Wraps the system AudioManager to request and give up media audio focus. It uses an
 * AudioFocusRequest on API 26 and later and the stream-based calls before that. A cached flag
 * records whether focus is held, so repeat requests skip the system call. A grant sets the flag,
 * while abandoning, a full loss or a transient loss clears it. Every focus change reaches the
 * caller's listener after the flag is updated.
 */
package com.iflytek.aiui.player.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioFocus(context: Context, private val focusListener: AudioManager.OnAudioFocusChangeListener) {
    private val mAudioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Assigned only on API 26 and later; older releases never read it, because every use sits
     * behind the same version check.
     */
    private lateinit var mAudioFocusRequest: AudioFocusRequest
    private val mAudioFocusListener: AudioManager.OnAudioFocusChangeListener
    private var mAudioFocus = false

    init {
        // Must exist before the request builder below, which registers it. Ducking losses and
        // gains leave the flag as it is.
        mAudioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                //长时间丢失焦点
                AudioManager.AUDIOFOCUS_LOSS -> {
                    mAudioFocus = false
                }
                //暂时丢失音频焦点
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    mAudioFocus = false
                }
            }
            focusListener.onAudioFocusChange(focusChange)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                val mAudioAttributes = AudioAttributes.Builder().run {
                    //用途
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    //内容类型
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    build()
                }
                setAudioAttributes(mAudioAttributes)
                setOnAudioFocusChangeListener(mAudioFocusListener)
                build()
            }
        }
    }

    /**
     * 获取音频焦点
     */
    fun requestAudioFocusIfNeed(): Int {
        if (mAudioFocus) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        val result: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配8.0以后的版本
            mAudioManager.requestAudioFocus(mAudioFocusRequest)
        } else {
            mAudioManager.requestAudioFocus(
                mAudioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // A failed or delayed result leaves the flag false, so the next call asks the system
        // again.
        mAudioFocus = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        return result
    }

    /**
     * 放弃音频焦点
     */
    fun abandonAudioFocus() {
        mAudioFocus = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest)
        } else {
            mAudioManager.abandonAudioFocus(mAudioFocusListener)
        }
    }
}
