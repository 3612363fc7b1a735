/*
 * Wraps one image lookup as a no-argument function. Invoking it asks KwApi for the track's image
 * and forwards the outcome to one of two callbacks. LOADING reports are dropped, SUCCESS passes
 * the url on, and any other state reports its ordinal and message.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.ImageSize
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnImageFetchListener

import com.iflytek.aiui.player.lsremote.bean.Music

internal class FetchImageAction(private val imageSize: Int, private val music: Music, private val errorCallback: (Int, String) -> Unit, private val successCallback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    private fun fetch() {
        // Unrecognised sizes, such as 100 or 0, fall back to the 70 size.
        val size = when (imageSize) {
            70 -> ImageSize.SIZE_70
            120 -> ImageSize.SIZE_120
            240 -> ImageSize.SIZE_240
            500 -> ImageSize.SIZE_500
            else -> ImageSize.SIZE_70
        }
        KwApi.fetchImage(music.parseToKwMusic(), object : OnImageFetchListener {
            override fun onFetched(state: QukuRequestState, message: String, url: String) {
                if (state == QukuRequestState.LOADING) {
                    return
                }
                if (state == QukuRequestState.SUCCESS) {
                    successCallback(url)
                } else {
                    // The code passed on is the enum constant's ordinal, not a separate error
                    // number.
                    errorCallback(state.ordinal, message)
                }
            }

        }, size)
    }
}
