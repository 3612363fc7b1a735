/*
 * Adapts a failure lambda into a callback that forwards each error code and message unchanged.
 */
package com.iflytek.aiui.player.common.default_

/**
 * 判断是否激活失败时的回调
 */
internal class JudgeAndRequestIsActiveCallback(
    private val failed: (Int, String) -> Unit
) : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, msg: String) {
        failed(errorCode, msg)
    }
}
