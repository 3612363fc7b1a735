/*
 * Handles one payment-status poll result for an OrderStatusTask. On a paid status it reports
 * success. Otherwise it either gives up after the task's time limit or schedules the same task
 * again on the remote's handler. It stops the polling loop on success or timeout by removing the
 * task's pending posts.
 */
package com.iflytek.aiui.player.players

internal fun PaymentPollResponseHandler(remote: KuwoMusicRemote, task: OrderStatusTask): (String) -> Unit {
    class PaymentPollResponseHandler : (String) -> Unit {
        override fun invoke(remoteResponse: String) {
            val type = PaymentStatusResponseType().type
            val response: KuWoRemoteResponse<Data> = remote.mGson.fromJson(remoteResponse, type)
            // Only status 1 counts as paid. A null data field goes to the retry branch.
            if (response.data != null && response.data!!.status == 1) {
                task.success(response)
                remote.mHandler.removeCallbacks(task)
            } else {
                // timeTo is used as a duration in milliseconds from timeFrom. With timeTo 60000,
                // polls after 60 s fail with a fixed message.
                if (System.currentTimeMillis() - task.timeFrom > task.timeTo) {
                    task.failed(0, "\u8bf7\u53ca\u65f6\u652f\u4ed8..")
                    remote.mHandler.removeCallbacks(task)
                } else {
                    // The task re-runs 800 ms later, so it keeps polling until it succeeds, times
                    // out or gets an error.
                    remote.mHandler.postDelayed(task, 800L)
                }
            }
        }
    }
    return PaymentPollResponseHandler()
}
