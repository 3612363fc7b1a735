/*
 * Adds an album to, or removes it from, the vinyl collection by mapping the operation string to a
 * collect action.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.open.VinylCollectAction

/**
 * @Desc: 编辑专辑收藏
 */
class EditVinylAlbumFavoriteTask(
    private val operationType: String,
    private val albumId: String,
    private val successCallback: () -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Operation strings other than the two below leave Add in place, so they add the album.
        var enumType: VinylCollectAction = VinylCollectAction.Add
        when (operationType) {
            "UN_FAVORITE" -> {
                enumType = VinylCollectAction.Del
            }
            "FAVORITE" -> {
                enumType = VinylCollectAction.Add
            }
        }
        KuwoLSMusicRemote.kuwoLSEffect.editVinylAlbum(
            albumId, enumType,
            successCallback, errorCallback
        )
    }
}
