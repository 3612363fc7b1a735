/*
 * Holds nullable price, title and product type strings for one product, all starting empty. The
 * price is kept as text.
 */
package com.iflytek.aiui.player.players

/**
 * 产品类型
 */
class ProductType {

    /**
     * 价格
     */
    var price: String? = ""

    /**
     * 标题
     */
    var title: String? = ""

    /**
     * 产品类型
     */
    var productType: String? = ""

    override fun toString(): String {
        return "price=$price, title=$title, productType=$productType"
    }

}
