/*
 * Signals success for any reply string without reading its content.
 */
package com.iflytek.aiui.player.players

/**
 * 酷狗注销数据返回回调
 */
internal class KugouLogoutCallback(
    private val success: () -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        success()
    }

}
