/*
 * Failure handler for the repeated auth check. When the QR code is not yet scanned, not yet
 * authed, or just scanned, it posts the same check runnable again after one second. Any other
 * error ends polling: it reports the error if the runnable wants a result, then stops the remote's
 * check thread and clears the thread and handler.
 */
package com.iflytek.aiui.player.players.netease

import com.iflytek.aiui.player.common.error.ErrorDef

internal class NeteaseMusicRemoteCheckAuthFailureCallback(
    private val remote: NeteaseMusicRemote,
    private val checkAuthRunnable: NeteaseMusicRemote.CheckAuthRunnable
) : Function2<Int, String, Unit> {
    override fun invoke(errorCode: Int, message: String) {
        when (errorCode) {
            // These three codes mean the login is still in progress, so they are not treated as
            // final.
            ErrorDef.ERROR_NETEASE_QRCODE_NOT_SCANNED,
            ErrorDef.ERROR_NETEASE_QRCODE_NOT_AUTHED,
            ErrorDef.ERROR_NETEASE_QRCODE_SCAN_SUCCESS -> {
                // Check again after a delay
                synchronized(remote) {
                    // Runs under the remote's lock. If teardown has already nulled the handler,
                    // nothing is posted and polling stays stopped.
                    remote.mCheckHandler?.postDelayed(
                        checkAuthRunnable,
                        1000L
                    )
                }
            }
            else -> {
                if (checkAuthRunnable.needResult) {
                    checkAuthRunnable.failed.invoke(
                        errorCode,
                        message
                    )
                }
                // The repost and this teardown share the remote's lock. Because the thread is
                // nulled inside, a second failure skips the block.
                synchronized(remote) {
                    remote.mCheckThread?.let {
                        // mCurCheckRunnable must be set whenever the thread is. Pending checks are
                        // removed before the looper quits.
                        remote.mCheckHandler?.removeCallbacks(remote.mCurCheckRunnable!!)
                        it.quit()
                        remote.mCheckThread = null
                        remote.mCheckHandler = null
                    }
                }
            }
        }
    }
}
