/*
 * Plays media items by resolving their itemid and albumid into audio paths through a music
 * service, reporting failures either to a caller's error callback or to the player's onError.
 * Construction first reads appId, appKey, serialNumber and scene from commonParams, then installs
 * a DefaultMusicService when none is set. retrieveURL hands back only the "audiopath" field and
 * getAudioUrls the full JSON result, and both check the network before calling the service.
 * Playback records carry the parsed serialNumber and the item's itemid.
 */
package com.iflytek.aiui.player.common.default_

import android.content.Context
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_NETWORK_DISCONNECTED
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_RETRIEVE_URL_FAILED
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.utils.NetworkUtil
import org.json.JSONObject

open class DefaultMediaPlayer(
        context: Context,
        var mConfig: String,
        rpc: RPC,
        storage: Storage,
        logger: Logger,
) : AbstractMediaPlayer(context, mConfig, rpc, storage, logger) {

    open var mMusicService: MusicService? = null
    var scene: String = ""
    var appId: String = ""
    var appKey: String = ""
    var serialNumber: String = ""


    init {
        parseCommonParameter()
        if (mMusicService == null) {
            mMusicService = DefaultMusicService(mConfig, this)
        }
    }

    override fun retrieveURL(item: MetaItem, callback: (uri: String) -> Unit) {
        fetchPlayableUrl(item, callback, true)
    }

    override fun getAudioUrls(
        item: MetaItem,
        callback: (audioPaths: JSONObject) -> Unit,
        errorCallback: (code: Int, description: String) -> Unit,
    ) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorCallback(ERROR_NETWORK_DISCONNECTED, "no net")
            return;
        }
        val itemID = item.info.optString("itemid")
        val albumID = item.info.optString("albumid")
        // Service failures are re-coded: code 404 with "not found" reaches errorCallback as
        // ERROR_RETRIEVE_URL_FAILED with "track link failed code: 404 description: not found".
        // With no service set, neither callback runs.
        mMusicService?.retrieveURL(itemID, albumID, item.service, { audioPaths ->
            callback.invoke(audioPaths)
        }, { code, description ->
            errorCallback(
                ERROR_RETRIEVE_URL_FAILED,
                "track link failed code: $code description: $description"
            )
        })
    }

    /**
     * 获取URL 内部默认不缓存
     * @param item 音频元信息
     * @param cache 是否首选缓存
     */
    private fun fetchPlayableUrl(
        item: MetaItem,
        callback: (uri: String) -> Unit,
        cache: Boolean = false,
    ) {
        // Failures here go to onError instead of any callback, so callback runs only on success.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // 网络错误
            onError(ERROR_NETWORK_DISCONNECTED)
            return;
        }
        val itemID = item.info.optString("itemid")
        val albumID = item.info.optString("albumid")
        mMusicService?.retrieveURL(itemID, albumID, item.service, { audioPaths ->
            val uri = audioPaths.optString("audiopath")
            callback.invoke(uri)
        }, { code, description ->
            onError(
                ERROR_RETRIEVE_URL_FAILED,
                "track link failed code: $code description: $description"
            )
        })
    }

    override fun generateRecord(item: MetaItem): Record? {
        return Record(serialNumber, item.source, item.info.optString("itemid", ""), System.currentTimeMillis(), 0, item.sid);
    }

    override fun canDispose(item: MetaItem): Boolean {
        // An itemid key holding an empty string still fails, because has() alone would accept it.
        return item.info.has("itemid") && item.info.optString("itemid", "").isNotEmpty()
    }

    open fun parseCommonParameter() {
        commonParams.split(",").forEach { item ->
            val keyValue = item.split("=")
            if (keyValue.size == 2) {
                val k = keyValue[0].takeIf { it.isNotEmpty() }
                    ?.replace("\\s*|\t|\r|\n".toRegex(), "") ?: ""
                val v = keyValue[1].takeIf { it.isNotEmpty() }
                    ?.replace("\\s*|\t|\r|\n".toRegex(), "") ?: ""
                // Both serialNumber and clientDeviceId fill serialNumber, so the later entry wins:
                // "serialNumber=A,clientDeviceId=B" leaves B. No pair list is kept here.
                when (k) {
                    "appKey" -> appKey = v
                    "serialNumber" -> serialNumber = v
                    "clientDeviceId" -> serialNumber = v
                    "appId" -> appId = v
                    "scene" -> scene = v
                }
            }
        }
    }
}
