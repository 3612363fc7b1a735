/*
 * Handles a failed QR-code authorization check. While the code is not yet scanned, the check is
 * posted again after 1000 ms, which polls about once a second. Any other error goes to failed when
 * needResult is set, and polling stops.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.common.error.ErrorDef

internal class KugouCheckQrcodeAuthFailedCallback(
    private val remote: TmeMusicRemote,
    private val checkAuth: TmeMusicRemote.CheckAuthRunnable
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        if (code == ErrorDef.ERROR_TME_QRCODE_NOT_SCANNED) {
            synchronized(remote) {
                remote.mCheckHandler?.postDelayed(checkAuth, 1000)
            }
        } else {
            if (checkAuth.needResult) {
                checkAuth.failed.invoke(code, message)
            }
            // Same teardown as on success: the pending check is removed, the thread is quit, and
            // the thread and handler are cleared.
            synchronized(remote) {
                if (null != remote.mCheckThread) {
                    remote.mCheckHandler?.let {
                        it.removeCallbacks(remote.mCurCheckRunnable!!)
                    }
                    remote.mCheckThread?.let {
                        it.quit()
                        remote.mCheckThread = null
                        remote.mCheckHandler = null
                    }
                }
            }
        }
    }
}
