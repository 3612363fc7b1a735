/*
 * Returns a new KuwoLSPay instance each time it is invoked.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.module.KuwoLSPay

object KuwoLSPayProvider : () -> KuwoLSPay {
    override fun invoke(): KuwoLSPay {
        return KuwoLSPay()
    }
}
