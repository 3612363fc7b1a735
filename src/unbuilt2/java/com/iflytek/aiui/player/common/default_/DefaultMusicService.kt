/*
 * Talks to a remote music service over HTTP with Fuel to activate the device, check VIP status and
 * fetch track links. Construction fills commonParameters from the player and fires an activation
 * request, and every request carries those parameters plus an MD5 token and the timestamp it was
 * made from. retrieveURL chains three asynchronous steps: activation while isActive is still
 * false, a VIP lookup, then the track-link post whose format depends on the VIP answer. Results
 * arrive only through the success and failed callbacks.
 */
package com.iflytek.aiui.player.common.default_

import android.text.TextUtils

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer

import java.security.MessageDigest

import org.json.JSONObject

open class DefaultMusicService : MusicService {

    /**
     * Shared by every request and rebuilt only by parseCommonParameter, so later changes to the
     * player's appId, appKey, SCENE or sn are not picked up.
     */
    var commonParameters : MutableList<Pair<String, Any?>> = ArrayList()

    private fun parseCommonParameter() {
        commonParameters.clear()
        commonParameters.add(Pair("appId", abstractMediaPlayer.appId))
        commonParameters.add(Pair("appKey", abstractMediaPlayer.appKey))
        commonParameters.add(Pair("scene", abstractMediaPlayer.SCENE))
        commonParameters.add(Pair("serialNumber", abstractMediaPlayer.sn))
        commonParameters.add(Pair("clientDeviceId", abstractMediaPlayer.sn))
    }

    var abstractMediaPlayer : AbstractMediaPlayer

    /**
     * Property initializers and the init block run before this body, so host and the format lists
     * are already set when active() fires. Activation here uses no-op callbacks; a failure leaves
     * isActive false, and retrieveURL activates again first.
     */
    constructor(abstractMediaPlayer: AbstractMediaPlayer) {
        this.abstractMediaPlayer = abstractMediaPlayer
        parseCommonParameter()
        active({}, { _, _ -> })
    }

    protected var host = "https://music.example"
    /**
     * The first entry of each list is the fallback sent by getTrackLinkParams when the item's
     * requested format is not in the list.
     */
    private var vipFormats : ArrayList<String>
    private var notVipFormats : ArrayList<String>

    /**
     * Set true once activation succeeds or the server reports the device as already activated;
     * judgeAndRequestIsActive checks it before each track request.
     */
    private var isActive = false

    init {
        vipFormats = arrayListOf("flac", "320kmp3", "128kmp3", "24kaac")
        notVipFormats = arrayListOf("128kmp3", "24kaac")
    }

    override fun retrieveURL(item: MetaItem, success: (url: JSONObject) -> Unit, failed: (code : Int, msg : String) -> Unit) {

        judgeAndRequestIsActive(failed) {
            // The VIP lookup never stops the chain: any error counts as non-VIP, so the request
            // goes on with the smaller format list.
            isVIP {
                isVip ->
                val tempParmeter: MutableList<Pair<String, Any?>> = ArrayList()
                // Removing before adding is meant to keep a single copy of each logging
                // interceptor on the shared FuelManager however often this runs.
                if (abstractMediaPlayer.isDebug) {
                    FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
                    FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
                    FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
                    FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
                }
                getTrackLinkParams(item, isVip, tempParmeter)
                Fuel.post(host + "/kuwo/tranklink", tempParmeter)
                    .responseString { result ->
                        if (result is Result.Failure) {
                            failed(-1, result.getException().message.toString())
                        }
                        if (result is Result.Success) {
                            try {
                                val ret = JSONObject(result.value)
                                // A missing code reads as 0 and goes to the failure branch with
                                // that code. Only 200 with a non-empty data array succeeds, and
                                // only the array's first object is passed on.
                                val rc = ret.optInt("code", 0)
                                if (rc == 200) {
                                    val data = ret.optJSONArray("data")
                                    if (data == null || data.length() == 0) {
                                        failed(-1, "empty result")
                                    } else {
                                        success(data.optJSONObject(0))
                                    }
                                } else {
                                    val msg = ret.optString("msg")
                                    failed(rc, msg)
                                }
                            } catch (ex: Exception) {
                                failed(-1, ex.message ?: "")
                            }
                        }
                    }
            }
        }

    }

    /**
     * Fills the caller's list in place: token, timestamp, the append condition, itemid, albumid,
     * then commonParameters. A blank item service becomes musicPro, so with SCENE set to X the
     * condition reads X-musicPro.
     */
    fun getTrackLinkParams(item: MetaItem, isVip: Boolean, tempParmeter: MutableList<Pair<String, Any?>>) {
        val hash = item.info.optString("itemid", "")
        val albumId = item.info.optString("albumid", "")
        val timestamp = System.currentTimeMillis()
        var mService = item.service
        if (mService.isEmpty()) {
            mService = "musicPro"
        }
        tempParmeter.add(Pair("token", genToken(timestamp)))
        tempParmeter.add(Pair("timestamp", timestamp))
        tempParmeter.add(Pair("append", "{\"condition\":\"${abstractMediaPlayer.SCENE}-$mService\"}"))
        tempParmeter.add(Pair("itemid", hash))
        tempParmeter.add(Pair("albumid", albumId))
        tempParmeter.addAll(commonParameters)
        // No format pair is sent when the item has no default format. Otherwise it is kept if the
        // account type allows it, else replaced by the list's first entry: a non-VIP item asking
        // for flac is sent 128kmp3, while a VIP one keeps flac.
        if (!TextUtils.isEmpty(item.defaultMusicFormat)) {
            val needFormat =  if(isVip) vipFormats else notVipFormats

            if (needFormat.contains(item.defaultMusicFormat)) {
                tempParmeter.add(Pair("format", item.defaultMusicFormat))
            } else {
                tempParmeter.add(Pair("format", needFormat.first()))
            }
        }
    }

    /**
     * 根据时间戳产生token
     * token生成:md5(appId+appKey+timestamp)
     */
    fun genToken(timestamp: Long): String {
        // The same timestamp is sent as the timestamp parameter, letting the server rebuild the
        // digest. Each of the 16 digest bytes prints as two lowercase hex digits, with negative
        // bytes formatted unsigned, so the token is always 32 characters.
        val result = abstractMediaPlayer.appId + abstractMediaPlayer.appKey + timestamp
        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(result.toByteArray(Charsets.UTF_8))
        return digested.joinToString("") { String.format("%02x", it) }
    }

    /**
     * 判断是否是VIP
     */
    fun isVIP(isVip: (isVip: Boolean) -> Unit) {
        val timestamp = System.currentTimeMillis()
        val tempParmeter: MutableList<Pair<String, Any?>> = ArrayList()
        tempParmeter.add(Pair("token", genToken(timestamp)))
        tempParmeter.add(Pair("timestamp", timestamp))
        tempParmeter.addAll(commonParameters)
        if (abstractMediaPlayer.isDebug) {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
        }
        Fuel.post(host + "/kuwo/userInfo", tempParmeter)
            .responseString { result ->
                if (result is Result.Success) {
                    try {
                        val value = JSONObject(result.value)
                        // True only when code is 200 and data.isVip is the boolean true; a missing
                        // data object or field gives false.
                        isVip(value.optInt("code") == 200 && value.optJSONObject("data")?.optBoolean("isVip") == true)
                    } catch (ex: Exception) {
                        isVip(false)
                    }
                } else {
                    isVip(false)
                }
            }
    }

    /**
     * Runs block at once when already active; otherwise activates first, runs block only on
     * success and hands activation errors to failed.
     */
    private fun judgeAndRequestIsActive(failed: (code: Int, description: String) -> Unit, block: () -> Unit) {
        if (isActive) {
            block()
        } else {
            active({ block() }, { code, description -> failed(code, description) })
        }
    }


    private fun active(success: () -> Unit, failed: (code: Int, description: String) -> Unit) {
        val timestamp = System.currentTimeMillis()
        val tempParmeter: MutableList<Pair<String, Any?>> = ArrayList()
        tempParmeter.add(Pair("token", genToken(timestamp)))
        tempParmeter.add(Pair("timestamp", timestamp))
        tempParmeter.addAll(commonParameters)
        if (abstractMediaPlayer.isDebug) {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
        }
        Fuel.post(host + "/kuwo/active", tempParmeter)
            .responseString { result ->
                if (result is Result.Failure) {
                    this.isActive = false
                    failed(-1, result.getException().message.toString())
                }
                if (result is Result.Success) {
                    try {
                        val value = JSONObject(result.value)
                        val code = value.optInt("code")
                        // Code 200 activates. Any other code takes its message from msg, else
                        // desc, else a fixed text. A message containing the listed phrase still
                        // counts as activated; anything else clears isActive and fails with the
                        // server code.
                        if (code == 200) {
                            this.isActive = true
                            success()
                        } else {
                            var msg = ""
                            if (value.has("msg")) {
                                msg = value.optString("msg")
                            } else if (value.has("desc")) {
                                msg = value.optString("desc")
                            } else {
                                msg = "unknown error"
                            }
                            if (msg.contains("该设备已被激活")) {
                                this.isActive = true
                                success()
                            } else {
                                this.isActive = false
                                failed(code, msg)
                            }
                        }
                    } catch (ex: Exception) {
                        // A body that is not JSON fails with -1 and leaves isActive as it was.
                        failed(-1, ex.message ?: "")
                    }
                }
            }
    }
}
