/*
 * Returns a new NetManager instance on every call.
 */
package com.iflytek.aiui.player.lsremote

import com.iflytek.aiui.player.common.utils.NetManager

object NetManagerProvider : () -> NetManager {
    override fun invoke(): NetManager {
        return NetManager()
    }
}
