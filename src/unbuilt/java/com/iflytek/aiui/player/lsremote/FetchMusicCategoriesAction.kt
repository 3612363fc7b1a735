/*
 * Fetches the root of the online music category tree from KwApi and converts it into the bean
 * OnlineRootInfo. LOADING reports are skipped, and any other non-SUCCESS state reaches
 * errorCallback as its ordinal and message.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.online.OnlineRootInfo
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi

internal class FetchMusicCategoriesAction(private val errorCallback: (Int, String) -> Unit, private val successCallback: (musicCategories: com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo) -> Unit) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    private fun fetch() {
        KwApi.fetchMusicCategories(object : KwApi.OnFetchListener {
            override fun onFetched(state: QukuRequestState, message: String, onlineRootInfo: OnlineRootInfo?) {
                // Identity comparison with === behaves like == here, because each enum constant is
                // a single instance.
                if (state === QukuRequestState.LOADING) {
                    return
                }
                if (state === QukuRequestState.SUCCESS) {
                    successCallback(com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(onlineRootInfo!!))
                } else {
                    errorCallback(state.ordinal, message)
                }
            }

        })
    }
}
