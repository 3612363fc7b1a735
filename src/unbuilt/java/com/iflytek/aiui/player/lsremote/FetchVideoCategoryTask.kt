/*
 * Defers the video category list fetch to the shared kuwoLSVideo object, forwarding both callbacks
 * untouched.
 */
package com.iflytek.aiui.player.lsremote

internal class FetchVideoCategoryTask(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSVideo.fetchVideoCategory(successCallback, errorCallback)
    }
}
