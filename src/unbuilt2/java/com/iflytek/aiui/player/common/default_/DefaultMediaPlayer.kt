/*
 * Supplies stream links for the player base class by delegating to a DefaultMusicService built
 * over this player. Both lookup paths check network availability first. retrieveURL reduces the
 * service's JSON answer to its url field and reports failures through onError, while getAudioUrls
 * passes the whole object or the error to its caller. canDispose decides which items this player
 * accepts.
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

open class DefaultMediaPlayer(context: Context,
                              var mConfig: Map<String, String>,
                              rpc: RPC, storage: Storage,
                              logger: Logger) : AbstractMediaPlayer(context, mConfig, rpc, storage, logger) {

    private var currentItem : MetaItem? = null

    private var mMusicService: MusicService? = null

    /**
     * Runs after the base class is constructed, so the service's constructor can read appId,
     * appKey, SCENE and sn from this player; that constructor also starts an activation request.
     */
    init {
        if (mMusicService == null) {
            mMusicService = DefaultMusicService(this)
        }
    }

    override fun retrieveURL(item: MetaItem, callback: (url: String) -> Unit) {
        getURL(item, callback, true )
    }

    private fun getURL(item: MetaItem, callback: (url: String) -> Unit, needRetry : Boolean ) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onError(ERROR_NETWORK_DISCONNECTED)
            return
        }
        currentItem = item
        // The callback gets the object's url field, or an empty string if it is absent; on failure
        // only onError is called and the callback never runs.
        mMusicService?.retrieveURL(item, { callback(it.optString("url")) }, {
            code, reason ->
            onError(ERROR_RETRIEVE_URL_FAILED, "track link failed code: " + code + " description: " + reason)
            return@retrieveURL
        })
    }

    override fun getAudioUrls(item: MetaItem, callback: (urlJson: JSONObject) -> Unit, errorCallback: (code: Int, description: String?) -> Unit) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorCallback(ERROR_NETWORK_DISCONNECTED, "no net")
            return
        }
        mMusicService?.retrieveURL(item, { callback(it) }, { code, description -> errorCallback(code, description) })
    }

    override fun generateRecord(item: MetaItem): Record? {
        return Record(sn, item.source, item.info.optString("itemid", ""), System.currentTimeMillis(),0, item.sid)
    }

    /**
     * True only for items with a non-empty itemid whose source equals the literal compared below;
     * every other item returns false.
     */
    override fun canDispose(item: MetaItem): Boolean {
        if (item.info.has("itemid")) {
            val itemid = item.info.optString("itemid", "")
            if (itemid.isNotEmpty() && item.source == "kuwo") {
                return true
            }
        }
        return false
    }

}
