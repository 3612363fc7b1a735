/*
 * Wraps VideoView so that playback comes from the video property instead of a path or URI. start()
 * runs a small state machine: on first start, or after a failure or completion, it derives a URL
 * from video and hands it to the base view. The view registers its own prepared, completion, error
 * and info listeners on the base class once, at construction. The public listener setters only
 * store callers' listeners, and the view's own listeners call them after updating state. The video
 * must be set before start(), otherwise the state becomes Fail and nothing plays.
 */
package com.iflytek.aiui.player.lsremote.module

import android.annotation.TargetApi
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.VideoView

import cn.kuwo.unkeep.base.b.a.h
import cn.kuwo.unkeep.base.b.c
import cn.kuwo.unkeep.base.b.e

import com.iflytek.aiui.player.lsremote.bean.Video
import com.iflytek.aiui.player.lsremote.utils.Utils

import java.util.regex.Pattern

class KuwoLSVideoView : VideoView {

    private var outerPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var ownPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var outerCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var ownCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var outerErrorListener: MediaPlayer.OnErrorListener? = null
    private var ownErrorListener: MediaPlayer.OnErrorListener? = null
    private var outerInfoListener: MediaPlayer.OnInfoListener? = null
    private var ownInfoListener: MediaPlayer.OnInfoListener? = null

    /**
     * Only this class changes state, and it is null only until initData runs.
     */
    var state: State? = null
        private set

    private var playerHandler: Handler? = null

    /**
     * Read on each urlPrepare, so a new value takes effect on the next start from Init, Stop or
     * Fail.
     */
    var video: Video? = null

    companion object {
        const val TAG = "KuwoLSVideoView"
    }

    enum class State {
        Init, UrlPrepare, Prepare, Playing, Paused, Stop, Fail
    }

    inner class PreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            cn.kuwo.base.e.c.c(TAG, "onPrepared")
            // The state is updated and the player is started before the caller's listener runs, so
            // that listener already sees Playing.
            state = State.Playing
            mp.start()

            outerPreparedListener?.onPrepared(mp)
        }
    }

    inner class CompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
            cn.kuwo.base.e.c.c(TAG, "onCompletion")
            state = State.Stop

            outerCompletionListener?.onCompletion(mp)
        }
    }

    inner class ErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            cn.kuwo.base.e.c.c(TAG, "onError ($what,$extra)")
            state = State.Fail

            // With no caller's listener the result is false, so the error is reported to the base
            // view as not handled.
            return outerErrorListener?.onError(mp, what, extra) ?: false
        }
    }

    inner class InfoListener : MediaPlayer.OnInfoListener {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            cn.kuwo.base.e.c.c(TAG, "onInfo ($what,$extra)")

            return outerInfoListener?.onInfo(mp, what, extra) ?: false
        }
    }

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initData()
    }

    constructor(context: Context, attr: AttributeSet, def: Int) : super(context, attr, def) {
        initData()
    }

    /**
     * The own listeners must exist before initListener runs, otherwise null would be registered on
     * the base view.
     */
    private fun initData() {
        ownPreparedListener = PreparedListener()
        ownCompletionListener = CompletionListener()
        ownErrorListener = ErrorListener()
        ownInfoListener = InfoListener()

        state = State.Init
        playerHandler = Handler()

        initListener()
    }

    private fun initListener() {
        // Calls super directly because the overridden setters below only store callers' listeners
        // and never reach the base view.
        super.setOnCompletionListener(ownCompletionListener)
        super.setOnErrorListener(ownErrorListener)
        super.setOnPreparedListener(ownPreparedListener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            super.setOnInfoListener(ownInfoListener)
        }
    }

    // External sources are ignored; the playback URL is resolved from [video].
    override fun setVideoPath(path: String?) {
        Log.w(TAG, "setVideoPath 设置无效")
    }

    override fun setVideoURI(uri: Uri?) {
        Log.w(TAG, "setVideoURI 设置无效")
    }

    override fun setVideoURI(uri: Uri?, headers: MutableMap<String, String>?) {
        Log.w(TAG, "setVideoURI 设置无效")
    }

    override fun start() {
        Log.i(TAG, "start")
        // Prepare, Playing and null fall through to the empty branch and do nothing.
        when (state) {
            State.Init -> urlPrepare()
            // A URL is already set and preparation may still be pending, so only the base start is
            // repeated.
            State.UrlPrepare -> {
                super.start()
            }
            State.Paused -> {
                super.start()
                state = State.Playing
            }
            State.Fail -> urlPrepare()
            State.Stop -> urlPrepare()
            else -> {
            }
        }
    }

    override fun pause() {
        // The base pause always runs, but only Playing becomes Paused; pausing in UrlPrepare keeps
        // UrlPrepare, so a later start takes the UrlPrepare branch.
        super.pause()
        if (state == State.Playing) {
            state = State.Paused
        }
    }

    private fun urlPrepare() {
        val dataVideo = video
        if (dataVideo != null) {
            // For source "7", an object built from the video id receives the view's handler and a
            // result callback, and then g() is called on it.
            if ("7" == dataVideo.source) {
                val e = e(h().apply { a(dataVideo.id) })
                e.a(handler)
                e.a(object : c<String> {
                    override fun onResult(cacheTime: Int, totTime: String?, expiredTime: String?, result: String?) {
                        if (!TextUtils.isEmpty(result)) {
                            // A null or empty result skips prepare and leaves the state unchanged,
                            // for example Init, so a later start tries again.
                            prepare(result!!)
                        }
                    }

                })
                e.g()
            } else {
                var url = cn.kuwo.base.f.a.b(dataVideo.extra, "URL_DECRYPT_KEY_PLACEHOLDER")
                Log.e("AAA", "url:$url")
                // The URL passed on is the return value of Utils.b for extra and the key string;
                // if it is empty, prepare is skipped.
                url = Utils.b(dataVideo.extra, "URL_DECRYPT_KEY_PLACEHOLDER")
                Log.e("AAA", "url:$url")
                if (!TextUtils.isEmpty(url))
                    prepare(url!!)
            }
        } else {
            // With no video set, a later start will attempt urlPrepare again from Fail.
            state = State.Fail
        }
    }

    private fun match(url: String): Boolean {
        // The whole string must be groups of four letters, digits, + or /, and the last group may
        // end in = or ==. For example, "abcd" and "ab==" match, while "abc" and the empty string
        // do not.
        val pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)\$"
        return Pattern.matches(pattern, url)
    }

    private fun prepare(url: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Null headers are passed to the overload that takes a header map.
            super.setVideoURI(Uri.parse(url), null)
        } else {
            super.setVideoURI(Uri.parse(url))
        }
        // UrlPrepare lasts until PreparedListener sets Playing.
        state = State.UrlPrepare

        super.start()
    }

    override fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        outerPreparedListener = listener
    }

    override fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        outerCompletionListener = listener
    }

    override fun setOnErrorListener(listener: MediaPlayer.OnErrorListener) {
        outerErrorListener = listener
    }

    override fun setOnInfoListener(listener: MediaPlayer.OnInfoListener) {
        outerInfoListener = listener
    }
}
