/*
 * Makes the error callback for a payment poll request. It passes the code and message to the
 * task's failed callback and removes the task's pending posts, so polling stops after a request
 * error.
 */
package com.iflytek.aiui.player.players

internal fun PollErrorCallback(task: OrderStatusTask, remote: KuwoMusicRemote): (Int, String) -> Unit {
    class PollErrorCallback : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            task.failed(code, msg)
            remote.mHandler.removeCallbacks(task)
        }
    }
    return PollErrorCallback()
}
