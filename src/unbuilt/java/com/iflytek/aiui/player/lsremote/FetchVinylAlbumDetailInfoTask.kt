/*
 * Defers fetching details for one vinyl album to the shared kuwoLSEffect object, with the album
 * info captured at construction and both callbacks passed through unchanged.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.VinylAlbumInfo

internal class FetchVinylAlbumDetailInfoTask(
    private val vinylAlbumInfo: VinylAlbumInfo,
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSEffect.fetchVinylAlbumDetailInfo(
            vinylAlbumInfo,
            successCallback,
            errorCallback
        )
    }
}
