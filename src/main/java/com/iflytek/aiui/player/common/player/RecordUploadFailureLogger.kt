/*
 * Logs a Timber warning with the error code and description when uploading a finished-play record
 * fails.
 */
package com.iflytek.aiui.player.common.player

import timber.log.Timber

/**
 * As a function object, it can be passed anywhere an (Int, String) -> Unit failure callback is
 * expected.
 */
internal object RecordUploadFailureLogger : (Int, String) -> Unit {
    override fun invoke(error: Int, description: String) {
        Timber.w("finish play log upload to server failed: $error description: $description")
    }
}
