/*
 * Defers a video category-detail fetch for the given id and subId to the shared kuwoLSVideo
 * object.
 */
package com.iflytek.aiui.player.lsremote

internal class FetchVideoCategoryDetailTask(
    private val id: Long,
    private val subId: Long,
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String?) -> Unit
) : () -> Unit {
    /**
     * The callbacks are handed over unchanged, so their thread and payload are set by kuwoLSVideo.
     */
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSVideo.fetchCategoryDetail(id, subId, successCallback, errorCallback)
    }
}
