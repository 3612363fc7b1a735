package com.iflytek.aiui.player.players

/**
 * 酷狗注销数据返回回调
 */
internal class TmeMusicRemoteKugouLogoutClosure1x1(
    private val success: () -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        success()
    }

}
