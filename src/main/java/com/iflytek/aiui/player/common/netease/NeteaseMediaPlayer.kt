/*
 * Plays items whose source is netease by asking a NeteaseMusicService for the audio URL and
 * passing it to the AbstractMediaPlayer base. Parameter and debug changes are applied both here
 * and on the service. retrieveURL resolves the URL through getURL, which reports problems through
 * onError (2002 when offline, 5004 when the URL is empty). getAudioUrls instead returns the raw
 * URL info, with song_id added, through its own callbacks. generateRecord returns null, so no
 * playback record is produced for these items.
 */
package com.iflytek.aiui.player.common.netease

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
import timber.log.Timber

class NeteaseMediaPlayer(
    context: Context,
    var mConfig: MutableMap<String, String>,
    storage: Storage,
    logger: Logger
) : AbstractMediaPlayer(context, mConfig, storage, logger) {

    private var mCurrentItem: MetaItem? = null
    private var mMusicService: NeteaseMusicService? = NeteaseMusicService(this)

    override fun setDebug(debug: Boolean) {
        super.setDebug(debug)
        mMusicService?.setDebug(debug)
    }

    override fun retrieveURL(item: MetaItem, callback: (String, Boolean, Long) -> Unit) {
        getURL(item, callback, true)
    }
    override fun generateRecord(item:MetaItem):Record? {
        return null
    }

    override fun canDispose(item: MetaItem): Boolean {
        // An item is accepted only with source netease and a non-empty itemid; a netease item
        // lacking itemid is rejected.
        val songId = item.info.optString("itemid", "")
        return songId.isNotEmpty() && item.source == "netease"
    }

    override fun getAudioUrls(item: MetaItem, callback: (JSONObject) -> Unit, errorCallback: (Int, String) -> Unit) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorCallback(ERROR_NETWORK_DISCONNECTED, "no net")
            return
        } else {
            // Errors here go to errorCallback rather than onError, so the base player's error path
            // is not triggered.
            mMusicService?.retrieveURL(item, { urlInfo ->
                val songId = item.info.optString("itemid")
                urlInfo.put("song_id", songId)
                callback(urlInfo)
            }, { errorId, description ->
                errorCallback(errorId, description)
            })
        }
    }

    override fun setParameter(key: String, value: String) {
        // Stored in mConfig and forwarded to the service so both see the same value.
        mConfig[key] = value
        mMusicService?.setParameter(key, value)
    }

    override fun removeParameter(key: String) {
        mConfig.remove(key)
        mMusicService?.removeParameter(key)
    }

    private fun getURL(item: MetaItem, callback: (String, Boolean, Long) -> Unit, retry: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onError(ERROR_NETWORK_DISCONNECTED)
            return
        } else {
            mCurrentItem = item
            mMusicService?.retrieveURL(item, { urlInfo ->
                onUrl(urlInfo)
                val url = urlInfo.optString("url", "")
                if (TextUtils.isEmpty(url)) {
                    Timber.tag(TAG).w("url is empty")
                    onError(
                        ERROR_RETRIEVE_URL_EMPTY,
                        "audio url is empty, the current account may not have the corresponding permissions"
                    )
                } else {
                    // A non-empty url is passed back to the base through the callback.
                    callback(url, false, 0)
                }

            }, { errorId, description ->
                onError(errorId, description)
            })

        }
    }

    companion object {
        private const val TAG = "NeteaseMediaPlayer"
    }
}
