/*
 * Handles a failed order-status request by passing the code and message to the failure callback
 * when the check wants results. It then always stops polling, removing the pending check and
 * quitting the check thread while holding the lock on the remote.
 */
package com.iflytek.aiui.player.players

internal class TmeMusicRemoteCheckOrderRunnableRunClosure2(
    private val checkOrder: TmeMusicRemote.CheckOrderRunnable,
    private val remote: TmeMusicRemote
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        if (checkOrder.needResult) {
            checkOrder.failed.invoke(code, message)
        }
        synchronized(remote) {
            if (null != remote.mCheckThread) {
                remote.mCheckHandler?.let {
                    it.removeCallbacks(remote.mCheckOrderRunnable!!)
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
