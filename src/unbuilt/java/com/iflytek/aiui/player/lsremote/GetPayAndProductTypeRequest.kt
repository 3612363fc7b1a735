/*
 * Invoking it starts the pay-and-product-type query on KuwoLSMusicRemote.kuwoLSPay and passes this
 * request to both result wrappers, so each wrapper can reach its callbacks.
 */
package com.iflytek.aiui.player.lsremote

class GetPayAndProductTypeRequest(val successCallback: (Any?) -> Unit,
                                  val errorCallback: (Int, String) -> Unit) : () -> Unit {
    override fun invoke() {
        KuwoLSMusicRemote.kuwoLSPay.getPayAndProductType(GetPayAndProductTypeSuccessCallback(this),
            GetPayAndProductTypeErrorCallback(this))
    }
}
