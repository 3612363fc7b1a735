/*
 * Creates a new KuwoLSEffect on every call and initializes it with KuwoLSMusicRemote.context
 * whenever isInited is false.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.module.KuwoLSEffect

object KuwoLSEffectProvider : () -> KuwoLSEffect {
    override fun invoke(): KuwoLSEffect {
        return KuwoLSEffect().apply {
            if (!isInited) {
                init(KuwoLSMusicRemote.context)
            }
        }
    }
}
