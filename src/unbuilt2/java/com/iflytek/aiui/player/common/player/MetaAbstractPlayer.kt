/*
 * Abstract base for players that decide whether they can handle a MetaItem, play it, and report to
 * registered MetaListener objects. Subclasses implement playback, volume, seeking and URL lookup,
 * and drive the shared state by calling stateChange, onError and onUrl. The base class passes
 * those events on to the listeners. initialize and release only toggle an initialized flag.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context

import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.upload.DataUploader

import org.json.JSONObject

abstract class MetaAbstractPlayer(protected val context: Context, protected val config: Map<String, String>,
                                  protected val rpc: RPC, protected val storage: Storage, protected val logger: Logger) {
    private val mListeners = ArrayList<MetaListener>()
    private var mInitialized = false
    private var mState = MetaState.IDLE
    /**
     * When false, stateChange still records the new state but listeners hear nothing; onUrl
     * ignores this flag.
     */
    var mActive: Boolean = true
    protected var mDataUploader = DataUploader(config)
    private var debug: Boolean = false

    abstract fun canDispose(item: MetaItem) : Boolean

    abstract fun play(item: MetaItem)

    abstract fun getAudioUrls(item: MetaItem, callback: (JSONObject) -> Unit, errorCallback: (Int, String) -> Unit)

    abstract fun getVolume() : Float

    abstract fun setVolume(volume: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun getDuration() : Long

    abstract fun getCurrentPos() : Long

    abstract fun seekTo(msec: Long)

    /**
     * The default returns false without calling either callback.
     */
    open fun <T> onRequest(request: Request, success: (T) -> Unit, error: (Int, String) -> Unit): Boolean = false

    open fun release() {
        mInitialized = false
    }

    abstract fun setParameter(key: String, value: String)

    abstract fun removeParameter(key: String)

    open fun initialize() {
        if (mInitialized) {
            return
        }
        mInitialized = true
    }

    open fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean {
        return debug
    }

    fun addListener(listener: MetaListener) {
        mListeners.add(listener)
        // A listener added after the player has left IDLE gets onReady at once, even if the
        // current state is ERROR.
        if (mState != MetaState.IDLE) {
            listener.onReady()
        }
    }

    open fun stateChange(state: MetaState) {
        mState = state
        if (!mActive) return
        // READY and IDLE first fire onReady or onRelease; every state, those two included, then
        // fires onStateChange.
        when (mState) {
            MetaState.READY -> {
                for (listener in mListeners) {
                    listener.onReady()
                }
            }
            MetaState.IDLE -> {
                for (listener in mListeners) {
                    listener.onRelease()
                }
            }
            else -> {
            }
        }
        for (listener in mListeners) {
            listener.onStateChange(mState)
        }
    }

    protected fun onError(error: Int, description: String = "") {
        // The error is recorded as a state first, so active listeners get onStateChange(ERROR)
        // before onError.
        stateChange(MetaState.ERROR)
        if (!mActive) return
        for (listener in mListeners) {
            listener.onError(error, description)
        }
    }

    protected fun onUrl(urlJson: JSONObject) {
        for (listener in mListeners) {
            listener.onUrl(urlJson)
        }
    }

    protected fun state(): MetaState {
        return mState
    }
}
