package com.fenrorex.semantic.wakeup

/**
 * 唤醒 interface
 *
 */
interface IWakeup {
    /**
     * Null is accepted by the signature to drop the current receiver.
     */
    fun setCallback(callback: IWakeupCallback?)

    /**
     * 开启唤醒
     * @return 状态码
     */
    fun startWakeup(wakeupPath: String): Int

    fun stopWakeup()

    fun destroy()
}
