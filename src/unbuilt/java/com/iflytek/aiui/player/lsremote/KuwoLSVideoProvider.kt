/*
 * Creates a new KuwoLSVideo on every call and gives it KuwoLSMusicRemote.mHandler before returning
 * it.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.module.KuwoLSVideo

object KuwoLSVideoProvider : () -> KuwoLSVideo {
    override fun invoke(): KuwoLSVideo {
        return KuwoLSVideo().apply {
            initHandler(KuwoLSMusicRemote.mHandler)
        }
    }
}
