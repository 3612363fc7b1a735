/*
 * Defers loading the vinyl album list to kuwoLSEffect's fetchAlbumInfoFromKuwo, forwarding both
 * callbacks unchanged.
 */
package com.iflytek.aiui.player.lsremote

internal class FetchVinylAlbumsTask(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSEffect.fetchAlbumInfoFromKuwo(successCallback, errorCallback)
    }
}
