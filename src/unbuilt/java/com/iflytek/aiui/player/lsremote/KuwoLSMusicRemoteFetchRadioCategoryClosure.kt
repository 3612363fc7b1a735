/*
 * Requests the radio category listing when invoked, with no paging parameters, and hands the
 * converted OnlineRootInfo to the success callback.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.online.OnlineRootInfo
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi

internal class KuwoLSMusicRemoteFetchRadioCategoryClosure(
    private val errorCallback: (code: Int, message: String) -> Unit,
    private val successCallback: (onlineRootInfo: com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        KwApi.fetchRadio(object : KwApi.OnFetchListener {
            override fun onFetched(
                qukuRequestState: QukuRequestState,
                msg: String,
                onlineRootInfo: OnlineRootInfo?
            ) {
                if (qukuRequestState == QukuRequestState.LOADING) {
                    return
                }

                // Unlike the paged closures, msg is declared non-null here, so the error path
                // passes it through without a null check; the code is the state's ordinal.
                if (qukuRequestState != QukuRequestState.SUCCESS) {
                    errorCallback.invoke(qukuRequestState.ordinal, msg)
                } else {
                    // A null payload on SUCCESS throws NullPointerException inside the listener
                    // rather than calling errorCallback.
                    successCallback.invoke(
                        onlineRootInfo?.let {
                            com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(it)
                        } ?: kotlin.run {
                            throw NullPointerException()
                        }
                    )
                }
            }
        })

    }
}
