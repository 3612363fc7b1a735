/*
 * Fetches one page of a radio list item when invoked. The list is converted with parseToKw and
 * sent through the generic KwApi.fetch, and the library's OnlineRootInfo is adapted for the
 * caller.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.online.OnlineRootInfo
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItemList

/**
 * page and pageSize are forwarded unchanged; the list object is only read through parseToKw.
 */
internal class KuwoLSMusicRemoteFetchRadioClosure(
    private val baseQukuItemList: BaseQukuItemList,
    private val page: Int,
    private val pageSize: Int,
    private val errorCallback: (code: Int, message: String) -> Unit,
    private val successCallback: (onlineRootInfo: com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        KwApi.fetch(baseQukuItemList.parseToKw(), page, pageSize, object : KwApi.OnFetchListener {
            override fun onFetched(
                qukuRequestState: QukuRequestState,
                msg: String?,
                onlineRootInfo: OnlineRootInfo?
            ) {
                // LOADING is skipped so that only a final state reaches the callbacks.
                if (qukuRequestState == QukuRequestState.LOADING) {
                    return
                }
                if (qukuRequestState != QukuRequestState.SUCCESS) {
                    // The error code is the state's ordinal; a null msg makes msg!! throw
                    // NullPointerException, and then no callback fires.
                    errorCallback.invoke(qukuRequestState.ordinal, msg!!)
                } else {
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
