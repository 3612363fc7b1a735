/*
 * Fetches one page of the signed-in user's favorites through the user favorite manager, choosing
 * the favorite kind from a string. The result is converted into the module's OnlineRootInfo on
 * success, or reported as the failing state's ordinal and message otherwise.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.ModMgr
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.FavoriteType
import cn.kuwo.open.KwApi
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo

internal class FetchUserFavoriteTask(
    private val favoriteType: String,
    private val page: Int,
    private val pageSize: Int,
    private val errorCallback: (Int, String?) -> Unit,
    private val successCallback: (OnlineRootInfo?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only the exact strings "SongList", "Album" and "Artist" are matched, case-sensitively;
        // anything else, for example "album", falls back to SongList instead of failing.
        val type = when(favoriteType) {
            "SongList" -> FavoriteType.SongList
            "Album" -> FavoriteType.Album
            "Artist" -> FavoriteType.Artist
            else -> FavoriteType.SongList
        }

        // page and pageSize are passed through unchecked, so their range rules are whatever the
        // favorite manager enforces.
        ModMgr.getUserFavoriteMgr().fetchUserFavorite(type, page, pageSize, object : KwApi.OnFetchListener {
            override fun onFetched(
                status: QukuRequestState,
                msg: String?,
                rootInfo: cn.kuwo.base.bean.online.OnlineRootInfo?
            ) {
                when (status) {
                    QukuRequestState.LOADING -> { }
                    QukuRequestState.SUCCESS -> successCallback(
                        OnlineRootInfo().parse(rootInfo!!))
                    else -> errorCallback(status.ordinal, msg!!)
                }
            }
        })

    }
}
