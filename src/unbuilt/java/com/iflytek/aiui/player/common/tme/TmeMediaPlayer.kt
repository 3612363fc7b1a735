/*
 * Plays items of the "tme" source by asking TmeMusicService for a track link, falling back to a
 * trial URL when no full song URL is given. Each time a new item starts, it reports listening data
 * for the previous one. getURL records the current item, its duration and whether the trial URL
 * was used; play reads these values, uploads them, and restarts the timer held in mLastLvt.
 * Parameter changes are written both to mConfig and to the service's own parameter list.
 */
package com.iflytek.aiui.player.common.tme

import android.content.Context
import android.text.TextUtils
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_NETWORK_DISCONNECTED
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_RETRIEVE_URL_EMPTY
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.utils.NetworkUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

class TmeMediaPlayer(
    context: Context, var mConfig: MutableMap<String, String>, rpc: RPC, storage: Storage,
    logger: Logger
) : AbstractMediaPlayer(
    context, mConfig, rpc, storage, logger
) {
    private var mCurrentItem: MetaItem? = null
    private var mMusicService: TmeMusicService? = null
    private var mLastDurationMs: Long = 0
    private val mPlayType = 1
    private val mApi = "/v2/song/url"
    private val mSourceId = ""
    private var mLastLvt: Long = 0

    private var mLastTryType = 0

    init {
        if (mMusicService == null) {
            // A single service instance is created per player, and setDebug, the parameter calls
            // and every URL request go through it.
            mMusicService = TmeMusicService(this)
        }
    }

    override fun setDebug(debug: Boolean) {
        super.setDebug(debug)
        mMusicService?.setDebug(debug)
    }

    /**
     * The service copies the config params only when it is built, so it is updated directly here
     * as well as through mConfig.
     */
    override fun setParameter(key: String, value: String) {
        mConfig.put(key, value)
        mMusicService?.setParameter(key, value)
    }

    override fun removeParameter(key: String) {
        mConfig.remove(key)
        mMusicService?.removeParameter(key)
    }

    override fun retrieveURL(
        item: MetaItem,
        callback: (url: String, isTry: Boolean, tryEnd: Long) -> Unit
    ) {
        getURL(item, callback, true)
    }

    private fun getURL(
        item: MetaItem,
        callback: (url: String, isTry: Boolean, tryEnd: Long) -> Unit,
        retry: Boolean
    ) {
        // With no network, onError is raised and the callback is never called.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onError(ERROR_NETWORK_DISCONNECTED)
            return
        }
        // Set before the request is sent, so the next play uploads stats for the item whose URL
        // was requested last, even if that request failed.
        mCurrentItem = item
        mMusicService?.retrieveURL(item, {
            onUrl(it)
            mLastDurationMs = it.optLong("duration")
            mLastTryType=0
            var songUrl = it.optString("song_url")
            val tryUrl = it.optString("try_url")
            var isTry = false
            var tryEnd = 0L
            // Example: with song_url empty, try_url set and try_end 30000, the callback gets
            // (try_url, true, 30000) and mLastTryType becomes 1. When song_url is present, the
            // trial fields are ignored and tryEnd stays 0.
            if (songUrl.isNullOrEmpty()) {
                Timber.tag("TmeMediaPlayer").w("song_url is empty, use try_url instead")
                songUrl = tryUrl
                isTry = true
                tryEnd = it.optLong("try_end", 0)
                mLastTryType=1
            }
            // When both URLs are empty, ERROR_RETRIEVE_URL_EMPTY is reported and the callback is
            // not called.
            if (TextUtils.isEmpty(songUrl)) {
                onError(ERROR_RETRIEVE_URL_EMPTY, "audio url is empty,the current account may not have the corresponding permissions")
            } else {
                callback(songUrl, isTry, tryEnd)
            }
        }, { code, descr ->
            onError(code, descr)
        })
    }

    override fun generateRecord(item: MetaItem): Record? {
        return Record(
            getSN(), item.source, item.info.optString("itemid", ""), System.currentTimeMillis(), 0, item.sid
        )
    }

    /**
     * Accepts only items tagged with source "tme" that carry a non-empty itemid.
     */
    override fun canDispose(item: MetaItem): Boolean {
        return item.info.has("itemid") &&
                item.info.optString("itemid", "").length > 0 && item.source == "tme"
    }

    override fun getAudioUrls(
        item: MetaItem,
        callback: (JSONObject) -> Unit,
        errorCallback: (Int, String) -> Unit
    ) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorCallback(ERROR_NETWORK_DISCONNECTED, "no net")
            return
        }
        // Passes the raw track-link data object to the caller, without the try_url fallback or the
        // state updates that getURL performs.
        mMusicService?.retrieveURL(item, { callback(it) }, { code, descr -> errorCallback(code, descr) })
    }

    override fun play(item: MetaItem) {
        // The first play after construction uploads nothing, since mCurrentItem is still null.
        var stayms = 0L
        if (mCurrentItem != null) {
            // stayms is the wall-clock time since the previous play call; for example, a previous
            // start three minutes ago gives 180000. lvt is that start time formatted as yyyy-MM-dd
            // HH:mm:ss.
            stayms = System.currentTimeMillis() - mLastLvt
            mMusicService?.uploadPlayData(
                mCurrentItem!!,
                mLastDurationMs,
                stayms,
                mPlayType,
                mApi,
                mSourceId,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(mLastLvt)),
                1,
                "SQ",
                mLastTryType
            )
        }
        // Reset before super.play, so that the next call measures from this start.
        mLastLvt = System.currentTimeMillis()
        super.play(item)
    }
}
