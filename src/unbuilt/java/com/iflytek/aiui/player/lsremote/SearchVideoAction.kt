/*
 * Forwards a video search, with its paging, MV-only flag and callbacks, unchanged to
 * KuwoLSMusicRemote.kuwoLSVideo.
 */
package com.iflytek.aiui.player.lsremote

class SearchVideoAction(
    private val keywords: String,
    private val page: Int,
    private val pageSize: Int,
    private val onlyMV: Boolean,
    private val successCallback: ((Any?) -> Unit),
    private val errorCallback: ((Int, String) -> Unit)
) : () -> Unit {
    override fun invoke() {
        // Results and errors come only from the video module through the two callbacks, so invoke
        // itself returns nothing.
        KuwoLSMusicRemote.kuwoLSVideo.searchVideo(
            keywords,
            page,
            pageSize,
            onlyMV,
            successCallback, errorCallback
        )
    }
}
