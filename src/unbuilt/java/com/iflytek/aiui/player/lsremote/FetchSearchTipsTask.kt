/*
 * Wraps a KwApi search-tips lookup for the fixed keyWords as a no-argument function; invoking it
 * forwards the suggestion list on success, or the state's ordinal and message otherwise.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnSearchTipsSearchListener

internal class FetchSearchTipsTask(
    private val keyWords: String,
    private val errorCallback: (Int, String?) -> Unit,
    private val successCallback: (MutableList<String>) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The keyword is captured at construction, so one task instance always queries the same
        // text however many times it is invoked.
        KwApi.fetchSearchTips(keyWords, object : OnSearchTipsSearchListener {
            override fun onFetch(state: QukuRequestState, msg: String?, list: MutableList<String>?) {
                when (state) {
                    QukuRequestState.LOADING -> { }
                    QukuRequestState.SUCCESS -> successCallback(list!!)
                    else -> errorCallback(state.ordinal, msg!!)
                }
            }
        })
    }
}
