/*
 * Asks KwApi to send a verification code to a phone number and routes the outcome to one of two
 * callbacks.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.open.KwApi
import cn.kuwo.open.base.PhoneCodeResult

class SendSmsAction(
    private val mobile: String,
    private val successCallback: ((String) -> Unit),
    private val failed: ((Int, String) -> Unit)
) : () -> Unit {
    override fun invoke() {
        KwApi.sendPhoneCode(mobile, object : KwApi.OnFetchPhoneCodeListener {
            override fun onFetched(phoneCodeResult: PhoneCodeResult) {
                if (phoneCodeResult.isSuccess) {
                    // On success only the result's tm value reaches the caller.
                    successCallback(phoneCodeResult.tm)
                } else {
                    // On failure the service's status code and message are passed through
                    // unchanged.
                    failed(phoneCodeResult.status, phoneCodeResult.message)
                }
            }
        })
    }
}
