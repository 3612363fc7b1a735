/*
 * Generic reply envelope: code, message and time, a payload of type T, plus account, payment-type
 * and product-type lists.
 */
package com.iflytek.aiui.player.players

class KuWoRemoteResponse<T> {
    var code: Int? = 0
    var msg: String? = ""
    var curTime: Long? = -1L
    var data: T? = null
    var account: Account? = null

    var profileId: String? = ""
    var reqId: String? = ""
    var desc: String? = ""

    /**支付类型 */
    var payTypes: List<PayType>? = null
    var productTypes: List<ProductType>? = null
}
