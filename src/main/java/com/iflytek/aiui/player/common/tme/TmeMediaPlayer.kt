/*
 * Resolves playable URLs for items through a TmeMusicService and reports listening data back to
 * it. retrieveURL goes through getURL, which checks the network, remembers the item, and falls
 * back from song_url to try_url, marking that result as a preview. stateChange records a natural
 * completion. The next play call uses that flag, the stored duration and the start timestamp to
 * upload play data for the previous item, then resets them and starts the new one. Parameter and
 * debug changes are passed on to the service as well as stored locally.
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
import com.iflytek.aiui.player.common.player.MetaState
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.utils.NetworkUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

/**
 * tencent music media player
 */
open class TmeMediaPlayer(context: Context,
                     var mConfig: MutableMap<String, String>,
                     storage: Storage,
                     logger: Logger): AbstractMediaPlayer(context, mConfig, storage, logger) {
    private var mCurrentItem: MetaItem? = null
    private var mLastLvt: Long = 0
    private var mMusicService: TmeMusicService? = null
    /**
     * Set to 1 when the last resolved URL came from try_url, otherwise 0, and sent with the upload
     * in play.
     */
    private var mLastTryType = 0
    // 记录最后一次播放的时长
    private var mLastDurationMs = 0L
    private var mIsCompleted = false // 播放音频是否正常播完了

    // 上传授权数据参数
    private val mPlayType = 1 // 播放类型 1-播放
    private val mApi = "/v2/song/url"
    private val mSourceId = ""

    init {
        if (mMusicService == null) {
            mMusicService = TmeMusicService(this)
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

    override fun removeParameter(key: String){
        mConfig.remove(key)
        mMusicService?.removeParameter(key)
    }

    override fun retrieveURL(item: MetaItem, callback: ((url: String, isPreview: Boolean, duration: Long) -> Unit)) {
        getURL(item, callback, true)
    }

    /**
     * Without a network it reports 2002 and never calls the service. Otherwise mCurrentItem is set
     * before the request, so a later play reports on this item, and any service error is forwarded
     * to onError.
     */
    private fun getURL(item: MetaItem, callback: ((url: String, isPreview: Boolean, duration: Long) -> Unit), retry: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onError(ERROR_NETWORK_DISCONNECTED)
            return
        }
        mCurrentItem = item
        mMusicService?.retrieveURL(item, {
            onUrl(it)
            // The response duration is kept as the cap for playTime in the next upload, even when
            // a preview URL is used.
            mLastDurationMs = it.optLong("duration")
            mLastTryType = 0
            var isPreview = false
            var url = it.optString("song_url")
            val tryUrl = it.optString("try_url")
            var duration = 0L
            // Example: song_url empty, try_url set and try_end 30000 gives callback(try_url, true,
            // 30000). With a non-empty song_url, duration stays 0.
            if (url.isNullOrEmpty()) {
                Timber.tag("TmeMediaPlayer").w("song_url is empty, use try_url instead")
                url = tryUrl
                isPreview = true
                duration = it.optLong("try_end", 0)
                mLastTryType = 1
            }
            // When both URLs are empty, the callback is never invoked and only onError(5004)
            // fires.
            if (TextUtils.isEmpty(url)) {
                onError(ERROR_RETRIEVE_URL_EMPTY, "audio url is empty,the current account may not have the corresponding permissions")
            } else {
                callback.invoke(url, isPreview, duration)
            }
        }, { error: Int, description: String ->
            onError(error, description)
        })
    }

    /**
     * The record is stamped with the current time, and the item id is empty when info lacks
     * itemid.
     */
    override fun generateRecord(item: MetaItem): Record? {
        return Record(getSN(), item.source, item.info.optString("itemid", ""), System.currentTimeMillis(), 0, item.sid)
    }

    /**
     * Only items whose source is exactly "tme" and that carry a non-empty itemid are accepted.
     */
    override fun canDispose(item: MetaItem): Boolean {
        if (item.info.has("itemid")) {
            val itemid = item.info.optString("itemid", "")
            if (itemid.isNotEmpty() && item.source == "tme") {
                return true
            }
        }
        return false
    }

    /**
     * Unlike retrieveURL, this passes the raw response JSON through unchanged and leaves
     * mCurrentItem and the upload state untouched.
     */
    override fun getAudioUrls(
        item: MetaItem,
        callback: (jobj: JSONObject) -> Unit,
        errorCallback: (errorCode: Int, error: String) -> Unit
    ) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorCallback.invoke(ERROR_NETWORK_DISCONNECTED, "no net")
            return
        }
        mMusicService?.retrieveURL(item, {
            callback.invoke(it)
        }, { error: Int, description: String ->
            errorCallback.invoke(error, description)
        })
    }

    override fun stateChange(state: MetaState) {
        // The flag is set before the base class handles the state, so the next play sees that the
        // track finished.
        if (state == MetaState.COMPLETE) {
            mIsCompleted = true
        }
        super.stateChange(state)
    }

    override fun play(item: MetaItem) {
        // No upload happens before the first URL is resolved, because mCurrentItem stays null
        // until getURL runs; it is cleared after each upload, so an item is reported once.
        if (mCurrentItem != null) {
            val playTime = if (mIsCompleted) {
                mLastDurationMs
            } else {
                // Example: a position of 245000 ms with a stored duration of 240000 reports
                // 240000. A completed track reports the full duration whatever the position.
                getCurrentPos().coerceAtMost(mLastDurationMs)
            }
            mMusicService?.uploadPlayData(
                mCurrentItem!!, mLastDurationMs, playTime, mPlayType, mApi, mSourceId,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(mLastLvt)), 1, "SQ", mLastTryType
            )
            mCurrentItem = null
        }
        // Resetting for the item now starting must follow the upload, which reads the old values.
        mLastLvt = System.currentTimeMillis()
        mIsCompleted = false
        super.play(item)
    }

}
