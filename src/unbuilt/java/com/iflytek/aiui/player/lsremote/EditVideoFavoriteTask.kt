/*
 * Forwards a favorite or unfavorite request for a video to the video module. The video is first
 * converted to the library's type, and the module reports through the given callbacks.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.Video

/**
 * @Desc: 编辑视频空间收藏
 */
class EditVideoFavoriteTask(
    private val operationType: String,
    private val video: Video,
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Any other operation string does nothing and calls neither callback.
        when (operationType) {
            "UN_FAVORITE" -> {
                KuwoLSMusicRemote.kuwoLSVideo.unFavoriteVideo(
                    video.parseToKw(),
                    successCallback, errorCallback
                )
            }
            "FAVORITE" -> {
                KuwoLSMusicRemote.kuwoLSVideo.favoriteVideo(
                    video.parseToKw(),
                    successCallback, errorCallback
                )
            }
        }
    }
}
