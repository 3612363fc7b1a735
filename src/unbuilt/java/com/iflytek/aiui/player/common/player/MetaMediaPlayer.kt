/*
 * Plays items whose MetaItem already carries a playable url, so no URL lookup is made and no play
 * record is produced; any item with a non-empty url is accepted.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.default_.DefaultMediaPlayer
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage

class MetaMediaPlayer(
    context: Context,
    config: Map<String, String>,
    rpc: RPC,
    storage: Storage,
    logger: Logger
) : DefaultMediaPlayer(context, config, rpc, storage, logger) {

    override fun retrieveURL(item: MetaItem, callback: (url: String, isPreview: Boolean, duration: Long) -> Unit) {
        // The url is at hand, but the callback is still posted to the main looper, so it always
        // runs on the main thread after retrieveURL returns, with preview off and duration 0.
        Handler(Looper.getMainLooper()).post {
            callback(item.url, false, 0)
        }
    }

    override fun generateRecord(item: MetaItem): Record? {
        return null
    }

    override fun canDispose(item: MetaItem): Boolean {
        return !TextUtils.isEmpty(item.url)
    }
}
