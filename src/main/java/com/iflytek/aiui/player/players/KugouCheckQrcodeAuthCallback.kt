/*
 * Handles a successful QR-code authorization check: the parsed auth data goes to the check's
 * success when needResult is set, and then polling stops.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouCheckQrcodeAuthCallback(
    private val remote: TmeMusicRemote,
    private val checkAuth: TmeMusicRemote.CheckAuthRunnable
) : (String) -> Unit {
    override fun invoke(data: String) {
        val result: TmeRemoteResponse<TmeKugouAuthBase> =
            remote.mGson.fromJson(data, object : TypeToken<TmeRemoteResponse<TmeKugouAuthBase>>() {}.type)
        if (checkAuth.needResult) {
            checkAuth.success.invoke(result.data!!)
        }
        // Under the remote's lock, the pending check is removed and the check thread is quit and
        // cleared, so no further check runs.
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
