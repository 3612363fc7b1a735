/*
 * Plays media items by handing URL lookup to a DefaultMusicService built in init with this player
 * as its owner. Parameter and debug changes go into the shared mConfig map and are mirrored to the
 * service. retrieveURL checks connectivity, records the item, and turns the service's JSON into an
 * audio path or an onError report. getAudioUrls does the same lookup but returns the raw JSON and
 * errors to the caller.
 */
package com.iflytek.aiui.player.common.default_

import android.content.Context
import android.text.TextUtils
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_NETWORK_DISCONNECTED
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_RETRIEVE_URL_EMPTY
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.utils.NetworkUtil
import org.json.JSONObject

/**
 * 媒体播放器外观类
 */
open class DefaultMediaPlayer(context: Context, var mConfig:MutableMap<String, String>, storage: Storage, logger: Logger) : AbstractMediaPlayer(context, mConfig, storage, logger) {

    private var currentItem: MetaItem? = null
    private var mMusicService: DefaultMusicService? = null


    /**
     * The field starts null, so this check always creates the service, passing this player as its
     * owner.
     */
    init {
        if (mMusicService == null) {
            mMusicService = DefaultMusicService(this)
        }
    }

    override fun setDebug(debug: Boolean) {
        super.setDebug(debug)
        mMusicService?.setDebug(debug)
    }

    override fun setParameter(key: String, value: String) {
        mConfig[key] = value
        mMusicService?.setParameter(key, value)
    }

    override fun removeParameter(key: String) {
        mConfig.remove(key)
        mMusicService?.removeParameter(key)
    }

    override fun retrieveURL(item: MetaItem, callback: (String, Boolean, Long) -> Unit){
        getURL(item, callback, true)
    }

    /**
     * With no network, this reports ERROR_NETWORK_DISCONNECTED and returns before currentItem is
     * changed or the service is called.
     */
    private fun getURL(item: MetaItem, callback: (String, Boolean, Long) -> Unit, retry: Boolean){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onError(ERROR_NETWORK_DISCONNECTED, "no network")
            return
        }

        currentItem = item
        mMusicService?.retrieveURL(item,{ jobj ->
            // check audio url
            val audiopath: String = jobj.optString("audiopath")
            // A missing or empty audiopath key gives ERROR_RETRIEVE_URL_EMPTY; otherwise the
            // callback gets the path with false and 0 as its other arguments.
            if (TextUtils.isEmpty(audiopath)){
                onError(ERROR_RETRIEVE_URL_EMPTY, "audio url is empty,the current account may not have the corresponding permissions")
            }else {
                callback(audiopath, false, 0)
            }
        },{ error,description ->
            onError(error, description)
        })
    }

    /**
     * Unlike getURL, failures go to errorCallback rather than onError, and currentItem is left
     * unchanged.
     */
    override fun getAudioUrls(item: MetaItem, callback: (JSONObject) -> Unit, errorCallback: (Int, String) -> Unit) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorCallback(ERROR_NETWORK_DISCONNECTED, "no network")
            return
        }

        mMusicService?.retrieveURL(item,{ jobj ->
            callback(jobj)
        },{ error,description ->
            errorCallback(error, description)
        })
    }


    override fun generateRecord(item: MetaItem): Record? {
        // A missing itemid becomes an empty string, and the timestamp is the current wall-clock
        // time in milliseconds.
        return Record(getSN(), item.source, item.info.optString("itemid", ""), System.currentTimeMillis(), 0, item.sid)
    }

    override fun canDispose(item: MetaItem): Boolean {

        // Only items whose itemid is non-empty and whose source equals one fixed string are
        // accepted; for example, an itemid of "" returns false.
        if (item.info.has("itemid")){
            val id  = item.info.optString("itemid", "")
            if (id.length > 0 && item.source == "kuwo"){
                return true
            }
        }
        return false
    }

}
