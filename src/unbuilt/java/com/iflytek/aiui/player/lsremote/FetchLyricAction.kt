/*
 * Fetches lyrics for one track through KwApi. On SUCCESS it builds a Lyric holding both the raw
 * text and its parsed lines. LOADING reports are ignored, and other states go to errorCallback
 * with their ordinal and message.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi

import com.iflytek.aiui.player.lsremote.bean.Lyric
import com.iflytek.aiui.player.lsremote.bean.Music

internal class FetchLyricAction(private val music: Music, private val errorCallback: (Int, String) -> Unit, private val isShowTranslation: Boolean, private val successCallback: (lyric: Lyric) -> Unit) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    private fun fetch() {
        KwApi.fetchLyric(music.parseToKwMusic(), object : KwApi.OnLyricFetchListener {
            override fun onFetched(state: QukuRequestState, message: String, lyric: String) {
                if (state == QukuRequestState.LOADING) {
                    return
                }
                if (state == QukuRequestState.SUCCESS) {
                    val mLyric = Lyric()
                    mLyric.lyric = lyric
                    // isShowTranslation is passed to KuwoLSMusicRemote.parseLyric, which decides
                    // the line list, while lyric keeps the unparsed text either way.
                    mLyric.lyricLines.addAll(KuwoLSMusicRemote.parseLyric(lyric, isShowTranslation))
                    successCallback(mLyric)
                } else {
                    errorCallback(state.ordinal, message)
                }
            }
        })
    }
}
