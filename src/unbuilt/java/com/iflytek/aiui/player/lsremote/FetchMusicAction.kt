/*
 * Looks up one track by its rid through KwApi. Once a final state arrives, it either converts the
 * returned Music into the bean Music for successCallback or passes the state's ordinal and message
 * to errorCallback.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.Music
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnMusicFetchListener

internal class FetchMusicAction(private val rid: Long, private val errorCallback: (Int, String) -> Unit, private val successCallback: (music: com.iflytek.aiui.player.lsremote.bean.Music) -> Unit) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    private fun fetch() {
        KwApi.fetchMusic(rid, object : OnMusicFetchListener {
            override fun onFetch(state: QukuRequestState, message: String, music: Music) {
                // LOADING is an interim report, so returning here keeps either callback from
                // firing before the result arrives.
                if (state == QukuRequestState.LOADING) {
                    return
                }
                if (state == QukuRequestState.SUCCESS) {
                    successCallback(com.iflytek.aiui.player.lsremote.bean.Music().parse(music))
                } else {
                    errorCallback(state.ordinal, message)
                }
            }

        })
    }
}
