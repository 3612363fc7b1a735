/*
 * Receiving any token marks the remote active and calls success; the token value itself is not
 * read.
 */
package com.iflytek.aiui.player.lsremote

/**
 * @Desc: 激活码接口回调
 */
class ActiveTokenCallback(private val success: () -> Unit) : (String) -> Unit {
    override fun invoke(token: String) {
        KuwoLSMusicRemote.isActive = true
        success()
    }
}
