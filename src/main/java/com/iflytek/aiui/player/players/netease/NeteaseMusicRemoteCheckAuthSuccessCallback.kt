/*
 * Success handler for the auth check. It parses the reply as a string-valued response and hands it
 * to the runnable's success when a result is wanted. It then stops polling with the same locked
 * teardown as the failure handler.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

internal class NeteaseMusicRemoteCheckAuthSuccessCallback(
    private val remote: NeteaseMusicRemote,
    private val checkAuthRunnable: NeteaseMusicRemote.CheckAuthRunnable
) : Function1<String, Unit> {
    override fun invoke(response: String) {
        val type = object : TypeToken<NeteaseRemoteResponse<String>>() {}.type
        val result = remote.mGson.fromJson<NeteaseRemoteResponse<String>>(response, type)
        // With needResult false, the reply is parsed but nobody receives it.
        if (checkAuthRunnable.needResult) {
            checkAuthRunnable.success.invoke(result!!)
        }
        // The lock is shared with the failure handler's repost. Nulling the handler here means a
        // later repost finds nothing to post to.
        synchronized(remote) {
            remote.mCheckThread?.let {
                remote.mCheckHandler?.removeCallbacks(remote.mCurCheckRunnable!!)
                it.quit()
                remote.mCheckThread = null
                remote.mCheckHandler = null
            }
        }
    }
}
