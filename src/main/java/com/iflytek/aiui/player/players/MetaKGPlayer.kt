/*
 * Plays items whose source is "kugou" by asking a music service for each track's URL, and turns
 * KGTokenUpdate requests into bind or unbind calls on that service. The init block runs before
 * mMusicService is built, so the SN is stored as the device ID first and generateRecord can read
 * it. getURL checks the network, then looks up the URL and reports failures through onError, not
 * through the callback.
 */
package com.iflytek.aiui.player.players

import android.content.Context
import android.text.TextUtils

import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.error.ErrorDef
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import com.iflytek.aiui.player.common.request.KGTokenUpdate
import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.utils.NetworkUtil
import org.json.JSONObject

class MetaKGPlayer(context: Context,
                   config: MutableMap<String, String>,
                   storage: Storage,
                   logger: Logger
) : AbstractMediaPlayer(context, config, storage, logger) {

    init {
        KuGouPlayerNative.initWith(getSN())
    }

    /**
     * An empty host from getHost falls back to the fixed content server.
     */
    private val mMusicService = MusicServiceImpl(getAppId(), getAppKey(), getSCENE(), getSN(), getHost().ifEmpty { "https://content.xfyun.cn" })

    private var currentItem: MetaItem? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> onRequest(request: Request,
                               success: (T) -> Unit,
                               error: (Int, String) -> Unit): Boolean {
        return when (request) {
            is KGTokenUpdate -> {
                // A UID of -1 or an empty token means unbind. For example, UID 42 with token "t"
                // binds instead.
                if (request.updatedUID == -1 || TextUtils.isEmpty(request.updatedToken)) {
                    // Success passes 0 as the result. A failure maps to the unbind error code and
                    // carries the service's own code and text.
                    mMusicService.unbindKuGou({ success(0 as T) }) { code, description ->
                        error(ErrorDef.ERROR_KUGOU_UNBIND_FAILED, "Unbind failed code: $code" +
                                " description: $description")
                    }
                } else {
                    mMusicService.bindKuGou(request.updatedUID.toString(),
                            request.updatedToken,
                            { success(0 as T) },
                            { code, description ->
                        error(ErrorDef.ERROR_KUGOU_BIND_FAILED, "bind failed code: $code description: $description")
                    })
                }
                // Returns true as soon as the request is handed to the service, before it answers.
                // Other request types return false.
                true
            }
            else -> false
        }
    }

    override fun retrieveURL(item: MetaItem, callback: (String, Boolean, Long) -> Unit) =
            getURL(item, callback, true)

    override fun getAudioUrls(item: MetaItem, callback: (JSONObject) -> Unit, errorCallback: (Int, String) -> Unit) {
        // The itemid field serves as the track hash and is echoed back with the URL under
        // audiopath.
        val hash = item.info.optString("itemid")
        mMusicService.retrieveKuGouURL(hash, item.info.optString("albumid"),
                { url -> callback(JSONObject().put("itemid", hash).put("audiopath", url)) }, errorCallback)
    }

    override fun setParameter(key: String, value: String) {
        getConfigParams()[key] = value
    }

    override fun removeParameter(key: String) {
        getConfigParams().remove(key)
    }

    override fun generateRecord(item: MetaItem): Record {
        // A missing itemid becomes an empty string, and each record is stamped with the current
        // time.
        return Record(KuGouPlayerNative.clientDeviceID, item.source,
                item.info.optString("itemid", ""), System.currentTimeMillis(), 0,
                item.sid
        )
    }

    private fun getURL(item: MetaItem,
                       callback: (String, Boolean, Long) -> Unit,
                       retry: Boolean) {
        // With no network the callback is never called. Only onError is reported.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onError(ErrorDef.ERROR_NETWORK_DISCONNECTED)
        } else {
            currentItem = item
            val hash = item.info.optString("itemid")
            val albumId = item.info.optString("albumid")
            // Success always passes false and 0 as the callback's extra arguments.
            mMusicService.retrieveKuGouURL(hash, albumId, { url -> callback(url, false, 0) },
                    { code, description ->
                        onError(ErrorDef.ERROR_RETRIEVE_URL_FAILED, "track link failed code: " +
                                "$code description: $description")
                    })
        }
    }

    override fun canDispose(item: MetaItem): Boolean {
        // The source must match "kugou" exactly, so for example "KuGou" is rejected.
        return item.source == "kugou" && !TextUtils.isEmpty(item.info.optString("itemid", ""))
    }

}
