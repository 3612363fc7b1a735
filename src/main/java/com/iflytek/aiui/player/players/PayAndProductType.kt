/*
 * Holds the nullable lists of pay types and product types and prints both for logging.
 */
package com.iflytek.aiui.player.players

/**
 * 支付和产品类型
 */
class PayAndProductType {

    /**
     * 支付类型
     */
    var payTypes: List<PayType>? = null
    /**
     * 产品类型
     */
    var productTypes : List<ProductType>? = null

    override fun toString(): String {
        return "payTypes=$payTypes, productTypes=$productTypes"
    }
}
