/*
 * Receives a failed pay-and-product-type query and reposts its error code and message to
 * KuwoLSMusicRemote.mHandler as a GetPayAndProductTypeErrorRunnable.
 */
package com.iflytek.aiui.player.lsremote

class GetPayAndProductTypeErrorCallback(val outer: GetPayAndProductTypeRequest) : (Int,String)->Unit {
    override fun invoke(errorCode: Int, msg: String) {
        KuwoLSMusicRemote.mHandler.post(GetPayAndProductTypeErrorRunnable(this, errorCode, msg))
    }
}
