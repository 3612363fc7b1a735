/*
 * Fetches one page of songs for a category playlist when invoked, converting the stored category
 * to the library's list type first. Unlike most fetch closures here, it takes the success callback
 * before the error callback and handles missing data without assertions.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.quku.BaseQukuItemList
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo
import com.iflytek.aiui.player.lsremote.bean.quku.CategoryListInfo

/**
 * Action：请求分类歌单的歌曲列表
 */
internal class KuwoLSMusicRemoteFetchCategorySongListClosure(
    private val categoryListInfo: CategoryListInfo,
    private val page: Int,
    private val pageSize: Int,
    private val successCallback: (OnlineRootInfo) -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        KwApi.fetch(
            categoryListInfo.parseToKw() as BaseQukuItemList,
            page,
            pageSize,
            object : KwApi.OnFetchListener {
                override fun onFetched(
                    result: QukuRequestState?,
                    errorMsg: String?,
                    onlineRootInfo: cn.kuwo.base.bean.online.OnlineRootInfo?
                ) {
                    if (result == QukuRequestState.LOADING) {
                        return
                    }
                    // On success a null payload is not passed on; it becomes error code -1 with a
                    // fixed empty-data message.
                    if (result == QukuRequestState.SUCCESS) {
                        onlineRootInfo?.let {
                            successCallback.invoke(OnlineRootInfo().parse(it))
                        } ?: errorCallback.invoke(-1, "查询数据为空")
                    } else {
                        // A null state or message still reaches the error callback, as code -1 and
                        // an empty message.
                        errorCallback.invoke(result?.ordinal ?: -1, errorMsg ?: "")
                    }
                }
            }
        )
    }
}
