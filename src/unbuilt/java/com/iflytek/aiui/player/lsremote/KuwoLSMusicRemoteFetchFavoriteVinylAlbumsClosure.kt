/*
 * When invoked, delegates the collected vinyl album request to the shared effect helper on
 * KuwoLSMusicRemote, passing both callbacks through unchanged.
 */
package com.iflytek.aiui.player.lsremote

/**
 * Action：收藏的黑胶专辑
 */
internal class KuwoLSMusicRemoteFetchFavoriteVinylAlbumsClosure(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSEffect.fetchCollectedAlbumList(successCallback, errorCallback)
    }
}
