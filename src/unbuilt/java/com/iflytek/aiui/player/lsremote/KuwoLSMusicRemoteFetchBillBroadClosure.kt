/*
 * Fetches the chart listing with no parameters when invoked. A finished failure is reported as the
 * state's ordinal plus its message, and a success as a converted root info.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo

/**
 * Action：请求榜单内容
 */
internal class KuwoLSMusicRemoteFetchBillBroadClosure(
    private val errorCallback: (Int, String) -> Unit,
    private val successCallback: (OnlineRootInfo) -> Unit
) : () -> Unit {

    override fun invoke() {
        KwApi.fetchBillBroad(object : KwApi.OnFetchListener {
            override fun onFetched(
                result: QukuRequestState,
                errorMsg: String,
                onlineRootInfo: cn.kuwo.base.bean.online.OnlineRootInfo?
            ) {
                if (result == QukuRequestState.LOADING) {
                    return
                }
                if (result != QukuRequestState.SUCCESS) {
                    // The error code is the enum position of the request state, so reordering that
                    // enum would change the codes callers receive.
                    errorCallback.invoke(result.ordinal, errorMsg)
                } else {
                    successCallback.invoke(
                        OnlineRootInfo().parse(onlineRootInfo!!)
                    )
                }
            }
        })
    }
}
