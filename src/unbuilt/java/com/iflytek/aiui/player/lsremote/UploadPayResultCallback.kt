/*
 * Receives the response text from the order-record upload and does nothing with it.
 */
package com.iflytek.aiui.player.lsremote

object UploadPayResultCallback : ((String) -> Unit) {
    override fun invoke(it: String) {

    }

}
