/*
 * Error path for device activation that sets the remote's activated flag and forwards to success
 * or failed accordingly.
 */
package com.iflytek.aiui.player.players

class ActivationErrorHandler(
    private val remote: KuwoMusicRemote,
    private val success: () -> Unit,
    private val failed: (Int, String) -> Unit
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // A device that is already activated counts as a successful activation
        if (msg.contains("该设备已被激活")) {
            remote.activated = true
            success.invoke()
        } else {
            // Any other error clears the flag and passes the original code and message on
            // unchanged.
            remote.activated = false
            failed.invoke(code, msg)
        }
    }
}
