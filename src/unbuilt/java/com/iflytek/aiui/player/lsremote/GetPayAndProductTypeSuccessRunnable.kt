/*
 * Runnable posted by the success callback; when run, it delivers the product list to the request's
 * success callback.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.ProductInfo

internal class GetPayAndProductTypeSuccessRunnable(
    private val outer: GetPayAndProductTypeSuccessCallback,
    private val products: List<ProductInfo>
) : Runnable {
    /**
     * outer.outer goes from the callback back to the request that owns successCallback.
     */
    override fun run() {
        outer.outer.successCallback(products)
    }
}
