/*
 * Declares how a play record is reported, with success and failure callbacks.
 */
package com.iflytek.aiui.player.common.logger

/**
 * 播放记录上报
 */
interface Logger {
    fun record(record: Record, success: () -> Unit, failed: (Int, String) -> Unit)
}
