/*
 * Returns a new KuwoLSSetting instance on every call, with no extra setup.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.module.KuwoLSSetting

object KuwoLSSettingProvider : () -> KuwoLSSetting {
    override fun invoke(): KuwoLSSetting {
        return KuwoLSSetting()
    }
}
