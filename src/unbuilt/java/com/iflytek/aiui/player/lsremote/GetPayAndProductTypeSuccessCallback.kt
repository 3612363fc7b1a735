/*
 * Success callback for a pay-and-product-type request that hands the product list over to the
 * remote's handler instead of calling the request's success callback directly.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.bean.ProductInfo

internal class GetPayAndProductTypeSuccessCallback(
    val outer: GetPayAndProductTypeRequest
) : (List<ProductInfo>) -> Unit {
    /**
     * The request is reached later through this.outer, which is why the callback itself is passed
     * to the runnable.
     */
    override fun invoke(products: List<ProductInfo>) {
        // Deliver the result on the remote's handler thread
        KuwoLSMusicRemote.mHandler.post(GetPayAndProductTypeSuccessRunnable(
            this,
            products
        ))
    }
}
