/*
 * Adapts the Kuwo large-screen playback library to the MetaAbstractPlayer contract. initialize
 * attaches two observers to MessageManager, and they turn library callbacks into MetaState changes
 * or onError reports. play picks a PlayMusicHelper call from the item's "type", and the transport
 * methods forward to ModMgr.getPlayControl(). release detaches the observer instances kept in the
 * two fields, so it can only remove what initialize registered.
 */
package com.iflytek.aiui.player.players

import android.content.Context
import android.util.Log

import cn.kuwo.base.bean.Music
import cn.kuwo.core.messagemgr.MessageID
import cn.kuwo.core.messagemgr.MessageManager
import cn.kuwo.core.observers.IPlayerObserver
import cn.kuwo.core.observers.ext.PlayControlObserver
import cn.kuwo.mod.ModMgr
import cn.kuwo.mod.PlayMusicHelper
import cn.kuwo.service.PlayDelegate.ErrorCode

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.player.MetaAbstractPlayer
import com.iflytek.aiui.player.common.player.MetaState
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage

import org.json.JSONObject

class KuwoLSMusicPlayer(
    context: Context,
    config: String,
    rpc: RPC,
    storage: Storage,
    logger: Logger,
) :
    MetaAbstractPlayer(context, config, rpc, storage, logger) {
    /**
     * Keeps the exact instance passed to attachMessage so release can detach it; stays null until
     * initialize runs.
     */
    private var playerObserver: IPlayerObserver? = null
    private var playControlObserver: PlayControlObserver? = null

    override fun initialize() {
        // 添加播放器事件监听
        super.initialize()
        // The also block stores the observer in its field before attachMessage receives it.
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_PLAYER, object :
            IPlayerObserver {
            override fun IPlayerObserver_ready() {
                // Library readiness maps to READY, which initialize also reports directly at its
                // end.
                stateChange(MetaState.READY)
                Log.d("DDD", "0")
            }
        }.also { playerObserver = it })

        // 添加播放控制的观察
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_PLAYCONTROL, object :
            PlayControlObserver() {
            // A track goes to LOADING here and to PLAYING only when RealPlay fires.
            override fun IPlayControlObserver_ReadyPlay(music: Music?) {
                stateChange(MetaState.LOADING)
            }

            override fun IPlayControlObserver_Play(music: Music?) {

            }

            override fun IPlayControlObserver_PreSart(music: Music?, isTryListen: Boolean) {

            }

            override fun IPlayControlObserver_RealPlay(music: Music?) {
                stateChange(MetaState.PLAYING)
            }

            override fun IPlayControlObserver_Pause() {
                stateChange(MetaState.PAUSED)
            }

            override fun IPlayControlObserver_Continue() {
                stateChange(MetaState.PLAYING)
            }

            override fun IPlayControlObserver_Seek(time: Int) {

            }

            override fun IPlayControlObserver_SetVolumn(volumn: Int) {

            }

            override fun IPlayControlObserver_SetMute(mute: Boolean) {

            }

            override fun IPlayControlObserver_PlayFailed(errcode: ErrorCode?) {
                // Every failure is reported as code 2001; a null errcode appears as the text
                // "null" in the message.
                onError(2001,"player error ${errcode}")
            }

            override fun IPlayControlObserver_PlayStop(lastListFinish: Boolean) {
                // Stopping returns to READY, since no separate stopped state is used.
                stateChange(MetaState.READY)
            }

            override fun IPlayControlObserver_Progress(curPos: Int, duration: Int) {
            }

            override fun IPlayControlObserver_ChangeCurList() {

            }

            override fun IPlayControlObserver_ChangePlayMode(modeId: Int) {

            }

            override fun IPlayControlObserver_WaitForBuffering() {

            }

            override fun IPlayControlObserver_WaitForBufferingFinish() {

            }

        }.also { playControlObserver = it })
        // READY is reported at once, without waiting for IPlayerObserver_ready.
        stateChange(MetaState.READY)
    }

    override fun canDispose(item: MetaItem): Boolean {
        // Only the exact source string "kuwo_large_screen" is accepted; any other value, including
        // null, gives false.
        return if (item.source == "kuwo_large_screen") {
            true
        } else false
    }

    override fun play(item: MetaItem) {
        // Items with no "type" or an unknown type are ignored, with no state change or error. The
        // org.json getters throw if a required key such as "cid" or "filePath" is missing.
        if (item.info.has("type")) {
            val type = item.info.getString("type")
            when (type) {
                "radio_music" -> {
                    PlayMusicHelper.playRadio(item.info.getInt("cid"), item.info.getString("name"))
                }
                "music" -> {
                    val musicType = object : TypeToken<com.iflytek.aiui.player.players.bean.Music>() {}.type
                    // The whole info object is parsed by Gson into the bean and then converted to
                    // the library's Music.
                    val music = Gson().fromJson<com.iflytek.aiui.player.players.bean.Music>(item.info.toString(), musicType)
                    PlayMusicHelper.play(music.parseToKwMusic())
                }
                "local_music" -> {
                    PlayMusicHelper.playLocalMusic(
                        item.info.getString("name"),
                        item.info.getString("filePath")
                    )
                }
            }
        }
    }

    override fun getAudioUrls(
        item: MetaItem,
        callback: (JSONObject) -> Unit,
        errorCallback: (Int, String) -> Unit,
    ) {
        // Neither callback is invoked, because play hands items to the library without resolved
        // URLs.
        return
    }

    override fun pause() {
        ModMgr.getPlayControl().pause()
    }

    override fun resume() {
        ModMgr.getPlayControl().continuePlay()
    }

    override fun getDuration(): Long {
        // The library's Int value is widened to Long with no unit conversion.
        return ModMgr.getPlayControl().duration.toLong()
    }

    override fun getCurrentPos(): Long {
        return ModMgr.getPlayControl().currentPos.toLong()
    }

    override fun seekTo(msec: Long) {
        // toInt keeps only the low 32 bits, so 3000000000 becomes -1294967296.
        return ModMgr.getPlayControl().seek(msec.toInt())
    }

    override fun release() {
        // Each detach is skipped when its field is null, which happens if initialize never ran.
        playerObserver?.let { MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYER, it) }
        playControlObserver?.let { MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYCONTROL, it) }
        super.release()
    }
}
