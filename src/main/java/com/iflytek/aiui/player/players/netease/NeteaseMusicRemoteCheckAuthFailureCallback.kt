package com.iflytek.aiui.player.players.netease

internal class NeteaseMusicRemoteCheckAuthFailureCallback(
    private val remote: NeteaseMusicRemote,
    private val checkAuthRunnable: NeteaseMusicRemote.CheckAuthRunnable
) : Function2<Int, String, Unit> {
    override fun invoke(errorCode: Int, message: String) {
        when (errorCode) {
            801,
            802,
            803 -> {
                // Check again after a delay
                synchronized(remote) {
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
    }
}
