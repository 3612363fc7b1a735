/*
 * Returns a newly constructed KuwoLSLocalMusic on every call, with no further setup.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.lsremote.module.KuwoLSLocalMusic

object KuwoLSLocalMusicProvider : () -> KuwoLSLocalMusic {
    override fun invoke(): KuwoLSLocalMusic {
        return KuwoLSLocalMusic()
    }
}
