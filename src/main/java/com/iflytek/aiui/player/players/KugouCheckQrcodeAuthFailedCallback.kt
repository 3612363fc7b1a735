package com.iflytek.aiui.player.players

internal class KugouCheckQrcodeAuthFailedCallback(
    private val remote: TmeMusicRemote,
    private val checkAuth: TmeMusicRemote.CheckAuthRunnable
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        if (code == 200300) {
            synchronized(remote) {
                remote.mCheckHandler?.postDelayed(checkAuth, 1000)
            }
        } else {
            if (checkAuth.needResult) {
                checkAuth.failed.invoke(code, message)
            }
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
