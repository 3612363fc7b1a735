/*
 * Fetches playable track links and VIP status from a music API and reports listening stats,
 * signing each request with an MD5 token built from the player's appId, appKey and the current
 * time. Every request sends a token and a timestamp, then commonParameters copied from the
 * player's config and edited through setParameter and removeParameter, then the fields of that
 * call. retrieveURL checks VIP status first, picks the VIP or non-VIP format list, and calls
 * getRetrieveURL, which posts the request and steps down the format list on certain 400 replies.
 * setDebug adds or removes logging interceptors on the shared FuelManager.
 */
package com.iflytek.aiui.player.common.tme

import android.annotation.SuppressLint
import android.text.TextUtils

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.default_.MusicService
import com.iflytek.aiui.player.common.default_.SdkLogResponseInterceptor
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer

import java.security.MessageDigest

import org.json.JSONArray
import org.json.JSONObject

open class TmeMusicService(var abstractMediaPlayer: AbstractMediaPlayer) :
    MusicService {

    /**
     * Held as a list of pairs rather than a map, so order is kept and duplicate keys are possible;
     * setParameter removes an existing key before adding it again.
     */
    var commonParameters: MutableList<Pair<String, Any?>> = ArrayList()

    //是否使用预 发 布地址
    private val isGray = false
    /**
     * isGray is a constant false, so host always takes the second address unless a subclass
     * overrides it.
     */
    protected open var host = if (isGray) {
        "https://pre.music-api.example/music"
    } else {
        "https://music-api.example"
    }


    /**
     * Ordered from first choice to last; on format errors getRetrieveURL moves forward through the
     * list, so this order sets the fallback sequence.
     */
    internal var vipFormats = arrayListOf("al", "320kmp3", "128kmp3", "24kaac")
    /**
     * Used instead of vipFormats whenever the user-info check does not confirm VIP status.
     */
    internal var notVipFormats = arrayListOf("128kmp3", "24kaac")
    internal val KEY_FORMAT = "format"


    init {
        parseCommonParameter()
    }

    /**
     * Turning debug off removes both interceptors from the shared FuelManager, which affects every
     * Fuel request in the process.
     */
    fun setDebug(isDebug: Boolean) {
        if (isDebug) {
            //相同的interceptor,只执行一次
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(SdkLogResponseInterceptor)

            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(SdkLogResponseInterceptor)

        } else {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(SdkLogResponseInterceptor)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun logResponseInterceptor(): ((Request, Response) -> Response) -> ((Request, Response) -> Response) {
        return { next: (Request, Response) -> Response ->
            { request: Request, response: Response ->
                next(request, response)
            }
        }
    }


    private fun parseCommonParameter() {
        commonParameters.clear()

        // Each config key becomes one pair; the value comes from a map lookup, so its type allows
        // null.
        var aiUIConfig = abstractMediaPlayer.getConfigParams()
        for (key in aiUIConfig.keys) {
            commonParameters.add(key to aiUIConfig[key])
        }

    }

    //外部改参数
    fun setParameter(key: String, value: String) {
        // Every pair with this key is dropped first, so afterwards the key appears exactly once,
        // at the end of the list.
        removeParameter(key)
        commonParameters.add(key to value)
    }

    fun removeParameter(key: String) {
        //for in 迭代是不能修改集合的增删,删除要用迭代器方式
        var iterator = commonParameters.iterator()
        while (iterator.hasNext()) {
            var entry = iterator.next()
            if (entry.first == key) {
                iterator.remove()
            }
        }
    }


    /**
     * 播放 / 准备地址
     */
    override fun retrieveURL(
        item: MetaItem,
        success: (result: JSONObject) -> Unit,
        failed: (code: Int, msg: String) -> Unit
    ) {
        judgeAndRequestIsActive(failed) {
            // The VIP check runs before every track-link request; only a cached positive result
            // skips its network call.
            isVIP { isVip ->
                var timestamp = System.currentTimeMillis()

                var tempParameter = mutableListOf<Pair<String, Any?>>()
                // token = Md5(appId + appKey + timestamp)
                tempParameter.add("token" to genToken(timestamp))
                tempParameter.add("timestamp" to timestamp)
                tempParameter.addAll(commonParameters)
                tempParameter.add("itemid" to item.info.optString("itemid", ""))
                getFormatParams(item, isVip, tempParameter)

                var needFormat = if (isVip) {
                    vipFormats
                } else {
                    notVipFormats
                }
                // indexOf gives -1 when defaultMusicFormat is not in the list, and maxOf turns
                // that into 0, which matches getFormatParams sending the list's first format.
                // Example: a non-VIP item with "320kmp3" starts at index 0 and sends "128kmp3".
                getRetrieveURL(
                    item,
                    needFormat,
                    maxOf(needFormat.indexOf(item.defaultMusicFormat), 0),
                    tempParameter,
                    !TextUtils.isEmpty(item.defaultMusicFormat),
                    success,
                    failed
                )
            }
        }
    }


    /**
     * @param formatIndex 可使用格式index
     * @param isHaveDefaultMusicFormat 是否从Meta中设置 defaultMusicFormat
     */
    internal fun getRetrieveURL(
        item: MetaItem,
        needFormat: List<String>,
        formatIndex: Int,
        tempParameter: MutableList<Pair<String, Any?>>,
        isHaveDefaultMusicFormat: Boolean,
        success: (result: JSONObject) -> Unit,
        failed: (rc: Int, msg: String) -> Unit
    ) {

        // Retries call this method again with the same tempParameter list, which is changed in
        // place, so afterwards the caller's list holds the last format tried.
        Fuel.post("$host/tme/kugou/tracklink", tempParameter)
            .responseString { result ->

                if (result is Result.Failure) {
                    failed(-1, result.getException().message.toString())
                } else if (result is Result.Success) {
                    // A body that is not JSON reports -1 and ends this attempt without a retry.
                    var ret = try { JSONObject(result.get()) } catch (e: Exception) { failed(-1, e.message ?: ""); return@responseString }

                    // A missing code reads as 0 and takes the error path.
                    var rc = ret.optInt("code", 0)
                    if (rc == 200) {
                        //有结果
                        var result = ret.optJSONObject("data")

                        // A 200 reply with no data object, or an empty one, fails with -1.
                        if (result == null || result.length() == 0) {
                            failed(-1, "empty result")
                            //不应该有
                        } else {
                            success(result)
                        }
                    } else {
                        //有错误码

                        var msg = if (ret.has("msg")) {
                            // The error text comes from msg, otherwise from message, and is empty
                            // text when both are missing.
                            ret.optString("msg")
                        } else {
                            ret.optString("message")
                        }
                        //音频码率错误 或 请使用付费3.0歌曲信息
                        if (rc == 400 && (msg == "音频码率错误" || msg == "请使用付费3.0歌曲信息") && isHaveDefaultMusicFormat) {
                            //可使用的播放格式
                            if (formatIndex < needFormat.size - 1) {
                                // Fallback happens only for code 400 with one of the two messages
                                // listed, and only when defaultMusicFormat was set. Any previous
                                // format pair is removed so that one format is sent per attempt.
                                // Example: VIP starting at "320kmp3" (index 1) tries "128kmp3" and
                                // then "24kaac"; a failure at index 3, the last entry, is reported
                                // as it is.
                                tempParameter.removeAll { it.first == KEY_FORMAT }
                                tempParameter.add(KEY_FORMAT to needFormat[formatIndex + 1])
                                getRetrieveURL(
                                    item,
                                    needFormat,
                                    formatIndex + 1,
                                    tempParameter,
                                    isHaveDefaultMusicFormat,
                                    success,
                                    failed
                                )
                            } else {
                                //没有可用的了
                                failed(rc, msg)
                            }

                        } else {
                            failed(rc, msg)
                        }
                    }
                }
            }
    }

    /**
     * 根据开发者 item 的 Info >defaultMusicFormat 变化  增加format 字段
     */
    private fun getFormatParams(
        item: MetaItem,
        isVIP: Boolean,
        tempParmeter: MutableList<Pair<String, Any?>>
    ) {
        // When defaultMusicFormat is empty, no format field is added, and getRetrieveURL then does
        // no format fallback.
        if (!TextUtils.isEmpty(item.defaultMusicFormat)) {
            var needFormat = if (isVIP) {
                vipFormats
            } else {
                notVipFormats
            }

            //如果用户传了合法的format,如果不在可使用的format直接用默认可播放的format

            if (needFormat.contains(item.defaultMusicFormat)) {
                tempParmeter.add(KEY_FORMAT to item.defaultMusicFormat)
            } else {
                // An unrecognised format is replaced by the list's first entry: "al" for VIP,
                // "128kmp3" otherwise.
                tempParmeter.add(KEY_FORMAT to needFormat.first())
            }
        }
    }


    fun genToken(timestamp: Long): String {
        // The credentials come from the player, not from commonParameters; the digest of the
        // joined text is written as 32 lowercase hex digits, two per byte.
        var result = abstractMediaPlayer.getAppId() + abstractMediaPlayer.getAppKey() + timestamp

        var md = MessageDigest.getInstance("MD5")
        var digested = md.digest(result.toByteArray())
        return digested.joinToString("") { element ->
            "%02x".format(element)

        }
    }


    private var mIsVip = false
    private var mLastGetUserInfoTime = 0L

    /**
     * 会员 info
     */
    private fun isVIP(isVip: (Boolean) -> Unit) {

        // Only a true result is cached, for 3 * 60 * 60 * 1000 = 10,800,000 ms; a false result is
        // checked again on every call.
        var timestamp = System.currentTimeMillis()
        //3小时
        if (mIsVip && (timestamp - mLastGetUserInfoTime < (3 * 60 * 60 * 1000))) {
            isVip(true)
            return
        }
        // The time is stored before the request, so the three-hour window starts when the query is
        // sent, not when the reply arrives.
        mLastGetUserInfoTime = timestamp

        var tempParameter = mutableListOf<Pair<String, Any?>>()
        // token = Md5(appId + appKey + timestamp)
        tempParameter.add("token" to genToken(timestamp))
        tempParameter.add("timestamp" to timestamp)
        tempParameter.addAll(commonParameters)
        Fuel.post("$host/tme/user/info", tempParameter)
            .responseString { result ->
                if (result is Result.Failure) {
                    // A network failure counts as non-VIP rather than as an error, so retrieveURL
                    // still goes on with the non-VIP formats.
                    mIsVip = false
                    isVip(false)
                } else if (result is Result.Success) {
                    // A body that is not JSON becomes an empty object, whose code reads 0, so it
                    // also counts as non-VIP.
                    var value = try { JSONObject(result.get()) } catch (e: Exception) { JSONObject() }
                    var code = value.optInt("code")
                    //result.判断是否为200,取得下面结构的data.kugou.is_vip ，1是酷狗会员，否则不是
                    if (code == 200) {
                        var data = value.optJSONObject("data")
                        var kugou = data?.optJSONObject("kugou")
                        var is_vip = kugou?.optInt("is_vip")

                        // is_vip must be exactly 1; a missing data or kugou object leaves is_vip
                        // null, which counts as non-VIP.
                        mIsVip = is_vip == 1
                        isVip(mIsVip)
                    } else {
                        mIsVip = false
                        isVip(false)
                    }
                }
            }

    }


    /**
     * Runs the block at once on the calling thread, without making any activation request.
     */
    private fun judgeAndRequestIsActive(failed: (code: Int, msg: String) -> Unit, block: () -> Unit) {
        block()
    }


    fun uploadPlayData(
        item: MetaItem,
        durationMs: Long,
        playTimeMs: Long,
        playType: Int,
        api: String,
        sourceId: String,
        lvt: String,
        mediaType: Int = 1,
        playQuality: String = "SQ",
        tryPlay: Int = 0
    ) {

        // Sends one listen record as a JSON array string in the data field; the reply is not
        // examined, so the caller never learns whether the upload succeeded.
        var timestamp = System.currentTimeMillis()

        var tempParameter = mutableListOf<Pair<String, Any?>>()
        // token = Md5(appId + appKey + timestamp)
        tempParameter.add("token" to genToken(timestamp))
        tempParameter.add("timestamp" to timestamp)


        //过滤客户端生成的参数
        var filterSet = hashSetOf("customAudioFocus", "deviceModel", "appKey")
        // appKey is left out of the sent pairs, though genToken still uses the player's appKey to
        // build the token.
        for (e in commonParameters) {
            if (!filterSet.contains(e.first)) {
                tempParameter.add(e)
            }
        }

        // Falls back to empty text when the item has no itemid.
        var itemId = item.info.optString("itemid", "")


        var jsonData = JSONObject()
        jsonData.put("song_id", itemId)//歌曲id
        jsonData.put("duration", durationMs)//歌曲时长（毫秒）
        jsonData.put("play_time", playTimeMs)//播放时间（毫秒）
        jsonData.put("play_type", playType)//播放类型
        jsonData.put("api", api)//api 调用方式
        jsonData.put("source_id", sourceId)//来源id  相同的id认为是来自相同的列表
        jsonData.put("lvt", lvt)//播放歌曲的类型
        jsonData.put("media_type", mediaType)//媒体类型
        jsonData.put("play_quality", playQuality)//播放音质
        jsonData.put("try_play", tryPlay)//是否试听


        var array = JSONArray()
        array.put(jsonData)
        tempParameter.add("data" to array.toString())

        Fuel.post(host + "/tme/kugou/monitor/listen", tempParameter)
            .responseString { result -> }

    }


}
