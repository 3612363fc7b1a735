/*
 * Routes a JSON play list to a fixed, ordered set of sub-players: each item goes to the first
 * player whose canDispose accepts it, and next, previous and the completion and error callbacks
 * move through the list by index. initialize must run first. It builds the players, attaches one
 * shared AIUIPlayerMetaListener and can start an RPC link; release tears these down so initialize
 * can run again. The internal fields are shared with that listener, the focus factory, the RPC
 * listener and AudioUrlsTask. State is stored at once on the calling thread, but every listener
 * callback is posted to the main thread.
 */
package com.iflytek.aiui.player.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.iflytek.aiui.player.common.data.CommonRequestParams
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.default_.DefaultMediaPlayer
import com.iflytek.aiui.player.common.error.ErrorDef
import com.iflytek.aiui.player.common.logger.HttpLogger
import com.iflytek.aiui.player.common.netease.NeteaseMediaPlayer
import com.iflytek.aiui.player.common.player.MetaAbstractPlayer
import com.iflytek.aiui.player.common.player.MetaMediaPlayer
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.rpc.RPCListener
import com.iflytek.aiui.player.common.rpc.connection.impl.WebSocketClientConnection
import com.iflytek.aiui.player.common.storage.Storage
import com.iflytek.aiui.player.common.tme.TmeMediaPlayer
import com.iflytek.aiui.player.players.MetaKGPlayer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.json.JSONArray

/**
 * 播放器入口：把列表中的每一项交给第一个能处理它的播放器
 * @param context 应用上下文
 * @param configMaps 配置参数，与各播放器共用
 */
class AIUIPlayer(val context: Context, val configMaps: MutableMap<String, String>) {
    /**
     * Order sets priority, because playAt and AudioUrlsTask pick the first player that accepts an
     * item; a non-empty list also marks that initialize has run.
     */
    internal val mPlayers = mutableListOf<MetaAbstractPlayer>()
    /**
     * Copy-on-write, so listeners can be added or removed while a posted callback iterates them.
     */
    internal val mListeners = CopyOnWriteArrayList<PlayerListener>()
    /**
     * Number of sub-players that reported ready; when it equals mPlayers.size, all players are
     * ready.
     */
    internal var mReadyCount = 0
    internal var mState = PlayState.IDLE
    /**
     * Created on first use, so no focus object exists until focus is first requested or abandoned.
     */
    internal val mAudioFocus: AudioFocus by lazy(AudioFocusFactory(this))
    /**
     * Bound to the main looper, so runMain delivers on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private lateinit var mMetaListener: AIUIPlayerMetaListener
    private val mRPCServer: RPCListener = RpcRequestListener(this)
    private var mRPC: RPC? = null

    /** 出错时是否按播放方向自动跳过 */
    var mAutoSkipError = false
    /** 当前播放方向，previous时为反向 */
    var positiveDirection = true
        internal set

    private var mData = JSONArray()
    private var mService = ""
    private var mSid = ""
    /**
     * Starts at -1, so a next() before any play tries index 0.
     */
    private var mIndex = -1
    /**
     * Null when no player accepted the last item, and after release.
     */
    private var mCurrentPlayer: MetaAbstractPlayer? = null

    /** 当前状态 */
    val currentState: PlayState get() = mState

    fun initialize() {
        // After release the list is empty again, so the players are rebuilt.
        if (mPlayers.isNotEmpty()) {
            return
        }
        val storage = Storage(context)
        val logger = HttpLogger(
            configMaps[CommonRequestParams.APP_ID].orEmpty(), configMaps[CommonRequestParams.APP_KEY].orEmpty(),
            configMaps[CommonRequestParams.SERIAL_NUMBER], configMaps[CommonRequestParams.HOST] ?: "http://sdklog.example"
        )
        // 直接带URL的播放器放在最后，其他来源的项优先交给各自的播放器
        mPlayers += DefaultMediaPlayer(context, configMaps, storage, logger)
        mPlayers += TmeMediaPlayer(context, configMaps, storage, logger)
        mPlayers += NeteaseMediaPlayer(context, configMaps, storage, logger)
        mPlayers += MetaKGPlayer(context, configMaps, storage, logger)
        mPlayers += MetaMediaPlayer(context, configMaps, storage, logger)
        // Assigned before the loop, so every player gets the same listener before its own
        // initialize runs.
        mMetaListener = AIUIPlayerMetaListener(this)
        mPlayers.forEach {
            it.addListener(mMetaListener)
            it.initialize()
        }
        // 配置了rpcPort时连接本机该端口的WebSocket，接收对端的请求
        configMaps["rpcPort"]?.let {
            // toInt throws NumberFormatException for a non-numeric port value.
            mRPC = RPC(WebSocketClientConnection("127.0.0.1", it.toInt()), mRPCServer).apply { start() }
        }
    }

    fun addListener(listener: PlayerListener) {
        mListeners.add(listener)
        // A listener added after all players are ready would otherwise miss the ready callbacks,
        // so they are replayed to it on the main thread.
        if (mPlayers.isNotEmpty() && mReadyCount == mPlayers.size) {
            runMain(ListenerReadyAction(listener))
        }
    }

    fun removeListener(listener: PlayerListener) {
        mListeners.remove(listener)
    }

    /**
     * 播放列表
     * @param data 播放项列表
     * @param service 技能名
     * @param sid 会话id
     * @param index 从第几项开始
     * @return 是否有该项可播放
     */
    fun play(data: JSONArray, service: String = "", sid: String = "", index: Int = 0): Boolean {
        mData = data
        mService = service
        mSid = sid
        // A new list always starts forward, so auto-skip on error moves ahead.
        positiveDirection = true
        return playAt(index)
    }

    /** 下一项，没有下一项时返回false */
    fun next(): Boolean {
        positiveDirection = true
        return playAt(mIndex + 1)
    }

    /** 上一项，没有上一项时返回false */
    fun previous(): Boolean {
        positiveDirection = false
        return playAt(mIndex - 1)
    }

    /**
     * Returns false for an index outside the list, without touching mIndex or any player.
     * Otherwise it returns true, even when no player accepts the item. Example: with 3 items at
     * mIndex 2, next() calls playAt(3), which returns false.
     */
    private fun playAt(index: Int): Boolean {
        if (index < 0 || index >= mData.length()) {
            return false
        }
        mIndex = index
        val item = MetaItem(mData.optJSONObject(index), mService, mSid)
        val player = mPlayers.firstOrNull { it.canDispose(item) }
        // The previous player is paused only when a different player takes over.
        mCurrentPlayer?.takeIf { it != player }?.pause()
        mCurrentPlayer = player
        // Only the chosen player is marked active; when none matched, every player is inactive.
        mPlayers.forEach { it.mActive = it == player }
        // Posted before play, so listeners hear the media change ahead of any state the player
        // then posts.
        runMain {
            mListeners.forEach { it.onMediaChange(item.info) }
        }
        if (player == null) {
            // Goes through the meta listener, so with mAutoSkipError set, the neighbouring item in
            // the current direction is tried.
            mMetaListener.onError(ErrorDef.ERROR_PARAM, "no player can play item $index")
        } else {
            player.play(item)
        }
        return true
    }

    fun pause() = pause(false)

    /**
     * 暂停
     * @param keepFocus 保留音频焦点（焦点丢失引起的暂停），重新获得焦点时恢复播放
     */
    fun pause(keepFocus: Boolean) {
        if (mState != PlayState.PLAYING) {
            return
        }
        mCurrentPlayer?.pause()
        onStateChange(PlayState.PAUSED)
        // Focus is kept when keepFocus is set (so a later AUDIOFOCUS_GAIN can resume) or when the
        // app manages focus itself.
        if (!keepFocus && !customAudioFocus()) {
            mAudioFocus.abandonAudioFocus()
        }
    }

    fun resume() {
        if (mState != PlayState.PAUSED) {
            return
        }
        mCurrentPlayer?.resume()
        onStateChange(PlayState.PLAYING)
    }

    fun seekTo(msec: Long) {
        mCurrentPlayer?.seekTo(msec)
    }

    fun getDuration(): Long = mCurrentPlayer?.getDuration() ?: 0

    fun getCurrentPosition(): Long = mCurrentPlayer?.getCurrentPos() ?: 0

    fun setVolume(volume: Float) {
        mPlayers.forEach { it.setVolume(volume) }
    }

    /**
     * 1f when there are no players, before initialize or after release.
     */
    fun getVolume(): Float = mPlayers.firstOrNull()?.getVolume() ?: 1f

    fun setParameter(key: String, value: String) {
        mPlayers.forEach { it.setParameter(key, value) }
    }

    fun removeParameter(key: String) {
        mPlayers.forEach { it.removeParameter(key) }
    }

    fun setDebug(debug: Boolean) {
        mPlayers.forEach { it.setDebug(debug) }
    }

    /**
     * 批量获取音频地址，在工作线程请求，结果在主线程回调
     */
    fun getAudioUrls(data: JSONArray, service: String, callback: (JSONArray) -> Unit) {
        // Each call starts its own thread, so concurrent calls run in parallel.
        thread(block = AudioUrlsTask(data, service, this, callback))
    }

    /**
     * mState and mReadyCount are not reset here; the meta listener's onRelease lowers the count
     * and sets IDLE at zero.
     */
    fun release() {
        if (!customAudioFocus()) {
            mAudioFocus.abandonAudioFocus()
        }
        mPlayers.forEach {
            it.mActive = true
            it.release()
        }
        mPlayers.clear()
        mCurrentPlayer = null
        mRPC?.stop()
        mRPC = null
    }

    /**
     * The app manages focus when the key exists with any value other than "false"; for example
     * "true" or "0" count as custom.
     */
    private fun customAudioFocus() = configMaps.containsKey("customAudioFocus") && configMaps["customAudioFocus"] != "false"

    /**
     * mState changes at once on the calling thread; listeners hear the change later, on the main
     * thread, in posting order.
     */
    internal fun onStateChange(state: PlayState) {
        mState = state
        runMain {
            mListeners.forEach { it.onStateChange(state) }
        }
    }

    internal fun onStateError(error: Int, description: String) {
        // Listeners get ERROR before onError, because the two are posted in that order.
        onStateChange(PlayState.ERROR)
        runMain {
            mListeners.forEach { it.onError(error, description) }
        }
    }

    internal fun onComplete() {
        onStateChange(PlayState.COMPLETE)
    }

    /**
     * Always posts, even from the main thread, so callbacks never run inside the caller's stack.
     */
    internal fun runMain(action: () -> Unit) {
        mHandler.post(MainRunnable(action))
    }
}
