/*
 * Reports an order-and-pay result to the callbacks reached through outer.outer. Code 200 passes
 * the OrderInfo to the success callback. Any other code goes to the error callback with that code.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.OrderInfo

import kotlin.jvm.internal.Ref

class OrderAndPayResultRunnable(val outer: OrderAndPayPostAction, val result: Ref.ObjectRef<OrderInfo>) : Runnable {
    override fun run() {
        if (result.element!!.code == 200) {
            outer.outer.successCallback(result.element!!)
        } else {
            // A null errmessage is sent as an empty string.
            outer.outer.errorCallback(result.element!!.code, result.element!!.errmessage ?: "")
        }
    }
}
