/*
 * Pairs a nullable pay type code with its title, both starting empty.
 */
package com.iflytek.aiui.player.players

/**
 * 支付类型
 */
class PayType {
    var payType: String? = ""
    var title: String? = ""

    override fun toString(): String {
        return "payType=$payType, title=$title"
    }
}
