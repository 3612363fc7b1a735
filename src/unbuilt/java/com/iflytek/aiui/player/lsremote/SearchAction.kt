/*
 * Maps a search type name to a Kuwo SearchType, runs KwApi.search and reports the parsed online
 * result or an error through the caller's callbacks.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.base.SearchType

class SearchAction(
    private val type: String,
    private val keyWords: String,
    private val page: Int,
    private val pageSize: Int,
    private val errorCallback: ((Int, String) -> Unit),
    private val successCallback: ((Any?) -> Unit)
) : () -> Unit {
    override fun invoke() {
        // Any unrecognised name, such as "VIDEO" or a lower-case "album", falls back to a music
        // search.
        val searchType = when (type) {
            "MUSIC" -> SearchType.MUSIC
            "SONGLIST" -> SearchType.SONGLIST
            "ALBUM" -> SearchType.ALBUM
            "ARTIST" -> SearchType.ARTIST
            else -> SearchType.MUSIC
        }
        KwApi.search(keyWords, searchType, page, pageSize) { qukuRequestState, msg, onlineRootInfo ->
            if (qukuRequestState == QukuRequestState.LOADING) {
                return@search
            }
            if (qukuRequestState != QukuRequestState.SUCCESS) {
                // The error code passed on is the enum's ordinal, so it changes if
                // QukuRequestState constants are reordered.
                errorCallback(qukuRequestState.ordinal, msg)
                return@search
            }
            val root: com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo =
                com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo()
            // Converts the SDK's root info into this package's own bean before it reaches
            // successCallback.
            val result = root.parse(onlineRootInfo)
            successCallback(result)
        }
    }
}
