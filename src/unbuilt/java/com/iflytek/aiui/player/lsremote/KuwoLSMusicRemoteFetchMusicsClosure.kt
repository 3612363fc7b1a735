/*
 * Wraps a lookup of song details by a list of ids as a closure that runs when invoked. Each
 * library Music is converted into this package's Music before the list is handed to the success
 * callback.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnMusicsFetchListener

internal class KuwoLSMusicRemoteFetchMusicsClosure(
    private val rids: MutableList<*>,
    private val errorCallback: (code: Int, message: String) -> Unit,
    private val successCallback: (result: MutableList<com.iflytek.aiui.player.lsremote.bean.Music>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        KwApi.fetchMusics(
            rids,
            object : OnMusicsFetchListener {
                override fun onFetch(
                    qukuRequestState: QukuRequestState,
                    msg: String,
                    musics: MutableList<cn.kuwo.base.bean.Music>?
                ) {
                    // Intermediate LOADING notifications are dropped so the callbacks see only a
                    // final state.
                    if (qukuRequestState == QukuRequestState.LOADING) {
                        return
                    }
                    if (qukuRequestState == QukuRequestState.SUCCESS) {
                        // A null musics list still counts as success and produces an empty list,
                        // so the success callback never receives null here.
                        val result = mutableListOf<com.iflytek.aiui.player.lsremote.bean.Music>().apply {
                            musics?.forEach {
                                add(com.iflytek.aiui.player.lsremote.bean.Music().parse(it))
                            }
                        }
                        successCallback.invoke(result)
                    } else {
                        errorCallback.invoke(qukuRequestState.ordinal, msg)
                    }
                }
            })

    }
}
