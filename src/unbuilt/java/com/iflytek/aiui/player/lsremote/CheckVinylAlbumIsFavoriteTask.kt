/*
 * Asks the effect module whether an album is collected, using the Check action; the answer reaches
 * successCallback as an untyped value.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.open.VinylCollectAction

/**
 * @Desc: 查询是否收藏专辑
 */
class CheckVinylAlbumIsFavoriteTask(
    private val albumId: String,
    private val errorCallback: (Int, String) -> Unit,
    private val successCallback: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSEffect.editVinylAlbum(albumId, VinylCollectAction.Check, {
        }, errorCallback, successCallback)
    }

}
