/*
 * When invoked, delegates the favorite-video request to the shared video helper on
 * KuwoLSMusicRemote, passing both callbacks through unchanged.
 */
package com.iflytek.aiui.player.lsremote

/**
 * Action：请求收藏的视频
 */
internal class KuwoLSMusicRemoteFetchFavoriteVideosClosure(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSVideo.fetchFavoriteVideos(successCallback, errorCallback)
    }
}
