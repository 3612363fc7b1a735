/*
 * Turns a similar-song lookup into a deferred task: invoking it issues the KwApi request and
 * converts a successful library result into the module's own OnlineRootInfo before passing it on.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi

import com.iflytek.aiui.player.lsremote.bean.Music
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo

/**
 * Fetches up to musicCount songs similar to music, converted to the KwApi music type first.
 */
internal class FetchSimilarSongTask(
    private val music: Music,
    private val musicCount: Int,
    private val errorCallback: (Int, String?) -> Unit,
    private val successCallback: (OnlineRootInfo?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The module's Music is converted on each invoke, so the library request reflects music's
        // state at call time rather than at construction.
        KwApi.fetchSimilarSong(music.parseToKwMusic(), musicCount, object : KwApi.OnFetchListener {
            override fun onFetched(state: QukuRequestState, msg: String?, rootInfo: cn.kuwo.base.bean.online.OnlineRootInfo?) {
                when (state) {
                    // LOADING is skipped; any other non-success state becomes an error with its
                    // ordinal as the code.
                    QukuRequestState.LOADING -> { }
                    QukuRequestState.SUCCESS -> successCallback(OnlineRootInfo().parse(rootInfo!!))
                    else -> errorCallback(state.ordinal, msg!!)
                }
            }

        })
    }
}
