/*
 * Defers a recommended-video fetch to the shared kuwoLSVideo object, passing both callbacks
 * through unchanged.
 */
package com.iflytek.aiui.player.lsremote

internal class FetchRecommendVideoTask(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSVideo.fetchRecommendVideo(successCallback, errorCallback)
    }
}
