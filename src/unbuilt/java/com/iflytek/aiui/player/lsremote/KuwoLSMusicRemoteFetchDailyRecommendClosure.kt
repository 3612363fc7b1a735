/*
 * Fetches the daily recommended songs when invoked and hands back a new list of this module's
 * Music objects, each converted from the library's song in the same order.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnDailyRecommendFetchListener
import com.iflytek.aiui.player.lsremote.bean.Music

/**
 * Action：请求日推每日推荐
 */
internal class KuwoLSMusicRemoteFetchDailyRecommendClosure(
    private val errorCallback: (Int, String) -> Unit,
    private val successCallback: (ArrayList<Music>) -> Unit
) : () -> Unit {

    override fun invoke() {
        KwApi.fetchDailyRecommend(object : OnDailyRecommendFetchListener {
            override fun onFetch(
                result: QukuRequestState?,
                errorMsg: String?,
                musics: List<cn.kuwo.base.bean.Music>?
            ) {
                if (result == QukuRequestState.LOADING) {
                    return
                }
                if (result != QukuRequestState.SUCCESS) {
                    // On a finished failure, both the state and the message are asserted non-null
                    // before being reported.
                    errorCallback.invoke(result!!.ordinal, errorMsg!!)
                } else {
                    // A new list is built for each response, and an empty song list yields an
                    // empty list.
                    val list = ArrayList<Music>()
                    musics!!.forEach {
                        list.add(Music().parse(it))
                    }
                    successCallback.invoke(list)
                }
            }
        })
    }
}
