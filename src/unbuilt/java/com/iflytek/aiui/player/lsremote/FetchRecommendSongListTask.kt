/*
 * Wraps one KwApi recommended-song-list request as a no-argument function, so it can be passed
 * around and run later; invoking it starts the request and sends the final result to exactly one
 * of the two constructor callbacks.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo

internal class FetchRecommendSongListTask(
    private val errorCallback: (Int, String) -> Unit,
    private val successCallback: (OnlineRootInfo) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        KwApi.fetchRecommendSongList(object : KwApi.OnFetchListener {
            override fun onFetched(status: QukuRequestState, msg: String?, rootInfo: cn.kuwo.base.bean.online.OnlineRootInfo?) {
                // A non-success final state reports its enum ordinal as the error code, with an
                // empty string when msg is null.
                when (status) {
                    // LOADING is an interim state, so nothing is reported yet.
                    QukuRequestState.LOADING -> { }
                    QukuRequestState.SUCCESS -> successCallback(OnlineRootInfo().parse(rootInfo!!))
                    else -> errorCallback(status.ordinal, msg.orEmpty())
                }
            }
        })
    }
}
