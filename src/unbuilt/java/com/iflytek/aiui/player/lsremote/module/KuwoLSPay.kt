/*
 * Bridges the app's product and order beans to the OrderPayMgr singleton. The product list arrives
 * through a listener callback. Placing an order and checking its state return their results
 * directly, and each result is wrapped into an OrderInfo.
 */
package com.iflytek.aiui.player.lsremote.module

import cn.kuwo.mod.pay.BaseOrderPayMgr
import cn.kuwo.mod.pay.OrderPayMgr
import cn.kuwo.mod.pay.ProductInfo as KwProductInfo
import com.iflytek.aiui.player.lsremote.bean.OrderInfo
import com.iflytek.aiui.player.lsremote.bean.ProductInfo

internal class KuwoLSPay {
    internal fun getPayAndProductType(
        success: (products: MutableList<ProductInfo>) -> Unit,
        failed: (state: Int, msg: String) -> Unit
    ) {
        OrderPayMgr.getInstance().getProductList(object : BaseOrderPayMgr.onResultListener {
            override fun onResult(state: Int, msg: String, products: MutableList<KwProductInfo>) {
                // Only state 200 counts as success; any other state passes its code and message to
                // failed unchanged.
                if (state == 200) {
                    val result = mutableListOf<ProductInfo>()
                    products.forEach {
                        result.add(ProductInfo().parse(it))
                    }
                    success(result)
                } else {
                    failed(state, msg)
                }
            }
        })
    }

    internal fun orderAndPay(payType: Int, productInfo: ProductInfo): OrderInfo {
        // Maps the numeric pay type: 38 selects WX_PAY, while 40 and every other value select
        // ALI_PAY, so a payType of 99 also orders through ALI_PAY.
        val orderType = when (payType) {
            38 -> OrderPayMgr.PayType.WX_PAY
            40 -> OrderPayMgr.PayType.ALI_PAY
            else -> OrderPayMgr.PayType.ALI_PAY
        }
        return OrderInfo().parse(OrderPayMgr.getInstance().getOrderInfo(productInfo.parseToKw(), orderType))
    }

    fun getPayResult(orderId: String): OrderInfo =
        OrderInfo().parse(OrderPayMgr.getInstance().checkOrderState(orderId))

}
