/*
 * Mutable holder for order and payment fields, each nullable with its own default.
 */
package com.iflytek.aiui.player.players

class Data {
    var tm: String? = ""

    var s: String? = ""

    var payOrderId: String? = null

    var orderId: Long? = -1L

    var price: Float? = 1.0f

    var qrcode: String? = ""

    var status: Int? = 0
}
