package com.iflytek.aiui.player.common.player

import timber.log.Timber

internal object AbstractMediaPlayerStateChangeClosure1x2 : (Int, String) -> Unit {
    override fun invoke(error: Int, description: String) {
        Timber.w("finish play log upload to server failed: $error description: $description")
    }
}
