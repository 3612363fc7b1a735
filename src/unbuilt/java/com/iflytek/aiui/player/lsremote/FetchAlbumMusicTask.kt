/*
 * Fetches one page of an album's songs and converts the library result into the app's own
 * root-info type. Only items whose type string is "album" are queried; any other item fails at
 * once with code -1 and no request is made. LOADING updates are ignored, so only a final status
 * reaches the callbacks.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.online.OnlineRootInfo as KwOnlineRootInfo
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo
import com.iflytek.aiui.player.lsremote.bean.quku.AlbumInfo
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItem

/**
 * @Desc: 获取专辑音乐
 */
class FetchAlbumMusicTask(
    private val albumInfo: BaseQukuItem,
    private val page: Int,
    private val pageSize: Int,
    private val successCallback: (OnlineRootInfo?) -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (albumInfo.qukuItemType == "album") {
            // The cast relies on the type check above; page and pageSize are passed to the library
            // unchanged.
            KwApi.fetchAlbumMusic((albumInfo as AlbumInfo).parseToKw(), page, pageSize,
                object : KwApi.OnFetchListener {
                    override fun onFetched(
                        status: QukuRequestState?,
                        msg: String?,
                        result: KwOnlineRootInfo?
                    ) {
                        when (status) {
                            QukuRequestState.LOADING -> Unit
                            QukuRequestState.SUCCESS -> {
                                // A success without data is turned into an error with code -1, so
                                // successCallback is reached only when the library returned data.
                                if (result != null) {
                                    successCallback(OnlineRootInfo().parse(result))
                                } else {
                                    errorCallback(-1, "查询数据为空")
                                }
                            }
                            else -> {
                                // Other statuses report their enum ordinal, or -1 if the status is
                                // null, and a null message becomes an empty string.
                                errorCallback(status?.ordinal ?: -1, msg ?: "")
                            }
                        }

                    }
                })
        } else {
            errorCallback(-1, "非专辑，无法查询")
        }
    }
}
