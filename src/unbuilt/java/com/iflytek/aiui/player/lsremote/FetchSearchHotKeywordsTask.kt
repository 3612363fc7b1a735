/*
 * Wraps the KwApi hot-keyword fetch as a no-argument function; invoking it starts the request and
 * sends the keyword list, or the failing state's ordinal and message, to the matching callback.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnHotKeywordsFetchListener

internal class FetchSearchHotKeywordsTask(
    private val errorCallback: (Int, String?) -> Unit,
    private val successCallback: (MutableList<String>) -> Unit
) : () -> Unit {
    override fun invoke() {
        KwApi.fetchSearchHotKeywords(object : OnHotKeywordsFetchListener {
            override fun onFetch(state: QukuRequestState, msg: String?, list: MutableList<String>?) {
                when (state) {
                    // Interim LOADING states are skipped, so each callback is reached only once
                    // the listener reports a final state.
                    QukuRequestState.LOADING -> { }
                    QukuRequestState.SUCCESS -> successCallback(list!!)
                    else -> errorCallback(state.ordinal, msg!!)
                }
            }
        })
    }
}
