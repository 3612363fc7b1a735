/*
 * Wraps a request for one page of songs belonging to a music-library item as a no-argument
 * function, so the fetch runs only when the closure is invoked. The item's type string picks the
 * route: "album" is handed to KuwoLSMusicRemote.fetchAlbumMusic, and the five other known types
 * cast the item to its concrete class, convert it with parseToKw and call KwApi. Every KwApi
 * listener here follows the same rule: LOADING notifications are ignored, and any other state
 * leads to one call to either the success or the error callback. A type string that matches no
 * branch triggers no request and no callback.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.online.OnlineRootInfo
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.quku.ArtistInfo
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItem
import com.iflytek.aiui.player.lsremote.bean.quku.BillboardInfo
import com.iflytek.aiui.player.lsremote.bean.quku.SongListInfo
import com.iflytek.aiui.player.lsremote.bean.quku.TabInfo
import com.iflytek.aiui.player.lsremote.bean.quku.TemplateAreaInfo

/**
 * Holds the item and paging values until invoke runs; page and pageSize are passed through
 * unchanged to the underlying fetch, and the two callbacks receive either the adapted result or an
 * error code with a message.
 */
internal class KuwoLSMusicRemoteFetchMusicListClosure(
    private val baseQukuItem: BaseQukuItem,
    private val page: Int,
    private val pageSize: Int,
    private val successCallback: (com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo) -> Unit,
    private val errorCallback: (code: Int, message: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Matching is exact and case-sensitive, so "Songlist" and "Billboard" must keep their
        // capitals; the when has no else branch, so an unknown type returns without calling either
        // callback.
        when (baseQukuItem.qukuItemType) {

            "album" -> {
                // Album items are not cast or converted here; the item, paging values and both
                // callbacks go straight to the helper, so result reporting for albums follows that
                // helper rather than the listener logic below.
                KuwoLSMusicRemote.fetchAlbumMusic(
                    baseQukuItem,
                    page,
                    pageSize,
                    successCallback,
                    errorCallback
                )
            }

            "artist" -> {
                // The cast both checks and smart-casts: if qukuItemType says "artist" but the
                // object is not an ArtistInfo, a ClassCastException is thrown before any request
                // is made.
                baseQukuItem as ArtistInfo
                // Artists use a dedicated KwApi call instead of the generic fetch, but it takes
                // the same listener type, so the result handling matches the other branches.
                KwApi.fetchArtistMusic(baseQukuItem.parseToKw(), page, pageSize, object : KwApi.OnFetchListener {
                    override fun onFetched(
                        qukuRequestState: QukuRequestState?,
                        msg: String?,
                        onlineRootInfo: OnlineRootInfo?
                    ) {
                        // LOADING is skipped so that a callback fires only for a final state. A
                        // null state is not LOADING, so it falls through to the error branch.
                        if (qukuRequestState != QukuRequestState.LOADING) {
                            if (qukuRequestState == QukuRequestState.SUCCESS) {
                                // SUCCESS with no payload is reported as an error with code -1 and
                                // a fixed empty-data message, rather than being passed on as null.
                                if (onlineRootInfo != null) {
                                    // The library's OnlineRootInfo is converted into this
                                    // package's OnlineRootInfo before it reaches the caller, so
                                    // callers never see the library type.
                                    successCallback.invoke(
                                        com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(
                                            onlineRootInfo
                                        )
                                    )
                                } else {
                                    errorCallback.invoke(-1, "查询数据为空")
                                }
                            } else {
                                // The error code is the enum ordinal of the state, so it changes
                                // if QukuRequestState's constants are reordered; a null state
                                // yields -1, the same code used for empty data, and a null message
                                // becomes an empty string.
                                errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
                            }
                        }
                    }
                })
            }

            "Songlist" -> {
                baseQukuItem as SongListInfo
                // Song lists, billboards, tabs and qz_list items all go through the generic
                // KwApi.fetch after parseToKw; only the cast target differs between these four
                // branches.
                KwApi.fetch(
                    baseQukuItem.parseToKw(),
                    page,
                    pageSize,
                    object : KwApi.OnFetchListener {
                        override fun onFetched(
                            qukuRequestState: QukuRequestState?,
                            msg: String?,
                            onlineRootInfo: OnlineRootInfo?
                        ) {
                            if (qukuRequestState != QukuRequestState.LOADING) {
                                if (qukuRequestState == QukuRequestState.SUCCESS) {
                                    if (onlineRootInfo != null) {
                                        successCallback.invoke(
                                            com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(
                                                onlineRootInfo
                                            )
                                        )
                                    } else {
                                        errorCallback.invoke(-1, "查询数据为空")
                                    }
                                } else {
                                    errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
                                }
                            }
                        }
                    }
                )
            }

            "Billboard" -> {
                // Same flow as the song-list branch, except that the item must be a BillboardInfo.
                baseQukuItem as BillboardInfo
                KwApi.fetch(
                    baseQukuItem.parseToKw(),
                    page,
                    pageSize,
                    object : KwApi.OnFetchListener {
                        override fun onFetched(
                            qukuRequestState: QukuRequestState?,
                            msg: String?,
                            onlineRootInfo: OnlineRootInfo?
                        ) {
                            if (qukuRequestState != QukuRequestState.LOADING) {
                                if (qukuRequestState == QukuRequestState.SUCCESS) {
                                    if (onlineRootInfo != null) {
                                        successCallback.invoke(
                                            com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(
                                                onlineRootInfo
                                            )
                                        )
                                    } else {
                                        errorCallback.invoke(-1, "查询数据为空")
                                    }
                                } else {
                                    errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
                                }
                            }
                        }
                    }
                )
            }

            "tab" -> {
                // A mismatched object throws ClassCastException here, as in the other cast
                // branches.
                baseQukuItem as TabInfo
                KwApi.fetch(
                    baseQukuItem.parseToKw(),
                    page,
                    pageSize,
                    object : KwApi.OnFetchListener {
                        override fun onFetched(
                            qukuRequestState: QukuRequestState?,
                            msg: String?,
                            onlineRootInfo: OnlineRootInfo?
                        ) {
                            if (qukuRequestState != QukuRequestState.LOADING) {
                                if (qukuRequestState == QukuRequestState.SUCCESS) {
                                    if (onlineRootInfo != null) {
                                        successCallback.invoke(
                                            com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(
                                                onlineRootInfo
                                            )
                                        )
                                    } else {
                                        errorCallback.invoke(-1, "查询数据为空")
                                    }
                                } else {
                                    errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
                                }
                            }
                        }
                    }
                )
            }

            "qz_list" -> {
                // The "qz_list" type maps to TemplateAreaInfo; as in every branch, each
                // non-LOADING notification produces one callback.
                baseQukuItem as TemplateAreaInfo
                KwApi.fetch(
                    baseQukuItem.parseToKw(),
                    page,
                    pageSize,
                    object : KwApi.OnFetchListener {
                        override fun onFetched(
                            qukuRequestState: QukuRequestState?,
                            msg: String?,
                            onlineRootInfo: OnlineRootInfo?
                        ) {
                            if (qukuRequestState != QukuRequestState.LOADING) {
                                if (qukuRequestState == QukuRequestState.SUCCESS) {
                                    if (onlineRootInfo != null) {
                                        successCallback.invoke(
                                            com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo().parse(
                                                onlineRootInfo
                                            )
                                        )
                                    } else {
                                        errorCallback.invoke(-1, "查询数据为空")
                                    }
                                } else {
                                    errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
                                }
                            }
                        }
                    }
                )
            }
        }

    }
}
