/*
 * Declares how a wakeup engine reports a detected word, errors and stopping.
 */
package com.fenrorex.semantic.wakeup

/**
 * 唤醒回调
 *
 */
interface IWakeupCallback {

    fun onWakeup(word: String?)
    /**
     * @param errorCode    错误码
     */
    fun onError(errorCode: Int, errorMessage : String?)

    fun onStoped()
}
