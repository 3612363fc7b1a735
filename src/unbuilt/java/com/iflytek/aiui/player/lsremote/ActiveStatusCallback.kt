/*
 * Turns an activation-status reply into success or failure, and records the outcome in
 * KuwoLSMusicRemote.isActive before the caller's callback runs.
 */
package com.iflytek.aiui.player.lsremote

/**
 * @Desc: 激活码状态接口回调
 */
class ActiveStatusCallback(
    private val success: () -> Unit,
    private val failed: (errorCode: Int, msg: String) -> Unit
) : (errorCode: Int, msg: String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        if (msg.contains("该设备已被激活")) {  //为设备已被激活时，直接回调成功
            KuwoLSMusicRemote.isActive = true
            success()
        } else {
            // Any other message clears the flag whatever the error code, and the code and text are
            // passed on unchanged.
            KuwoLSMusicRemote.isActive = false
            failed(errorCode, msg)
        }
    }
}
