/*
 * Fetches playable track URLs, checks and caches the user's VIP status, and sends listening
 * reports to a music backend over HTTP with Fuel. Each request combines a signed token, the
 * millisecond timestamp used to sign it and the shared commonParameters list, which is seeded from
 * the player's configParams when the object is built. retrieveURL first resolves VIP status
 * through isVIP, then chooses a format list and a starting index, and hands these to
 * getRetrieveURL. getRetrieveURL may call itself again on certain 400 errors. All results come
 * back through the success and failed callbacks from Fuel's asynchronous response handlers.
 */
package com.iflytek.aiui.player.common.tme

import android.annotation.SuppressLint
import android.text.TextUtils
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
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

open class TmeMusicService(abstractMediaPlayer: AbstractMediaPlayer) : MusicService {


    var abstractMediaPlayer: AbstractMediaPlayer = abstractMediaPlayer

    /**
     * Key/value pairs added to every request. Keys are meant to be unique: setParameter removes
     * earlier entries before appending its own.
     */
    var commonParameters: MutableList<Pair<String, Any?>> = mutableListOf()

    private var isGray: Boolean = false

    /**
     * Evaluated once, when the object is constructed.
     */
    protected open var host: String =
        abstractMediaPlayer.getHost().ifEmpty { if (isGray) "https://api-pre.example/music" else "https://api.example" }


    /**
     * Property initializers run in declaration order before this block, so abstractMediaPlayer and
     * commonParameters already exist when it runs.
     */
    init {
        parseCommonParameter()
    }

    fun setDebug(isDebug: Boolean) {
        // Removing before adding keeps repeated setDebug(true) calls from registering the same
        // interceptor twice on the shared FuelManager.
        if (isDebug) {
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
    private fun logResponseInterceptor(): (next: (Request, Response) -> Response) -> (Request, Response) -> Response {
        return { next ->
            { request, response ->
                println("\n--> end: ${request.method}  ${request.url}")
                println("\nHeaders : (${request.headers.size})")
                for (key in request.headers.keys) {
                    println("${key}：${response.headers[key]}")
                }

                println("ResponseBody :  ${String(response.data)}")

                next(request, response)
            }
        }
    }

    private fun parseCommonParameter() {
        // Rebuilds the list as a snapshot of configParams. Later changes to configParams are not
        // picked up unless this runs again.
        commonParameters.clear()
        val configParams = abstractMediaPlayer.configParams
        for (key in configParams.keys) {
            commonParameters.add(Pair(key, configParams[key]))
        }
    }

    fun setParameter(key: String, value: String) {
        // Replacing rather than appending keeps a single entry per key, so a new value is not sent
        // alongside an older one.
        removeParameter(key)
        commonParameters.add(Pair(key, value))
    }

    fun removeParameter(key: String) {
        // An explicit iterator is needed to delete while looping, and it removes every entry with
        // a matching key, not just the first.
        val iterator = commonParameters.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.first == key) {
                iterator.remove()
            }
        }
    }


    override fun retrieveURL(
        item: MetaItem,
        success: (result: JSONObject) -> Unit,
        failed: (rc: Int, message: String) -> Unit
    ) {
        judgeAndRequestIsActive(failed) {
            isVIP { isVip ->
                val tempParameter: MutableList<Pair<String, Any?>> = mutableListOf()
                // A missing itemid becomes an empty song_id rather than an error.
                val hash = item.info.optString("itemid", "")
                val timestamp = System.currentTimeMillis()
                // The token and the timestamp field must use the same timestamp value, because
                // genToken hashes that exact number.
                tempParameter.add(Pair("token", genToken(timestamp)))
                tempParameter.add(Pair("timestamp", timestamp))
                tempParameter.add(Pair("song_id", hash))
                // Common parameters come after the per-request ones, so a "format" entry among
                // them is seen by the loop below.
                tempParameter.addAll(commonParameters)

                // A copy, so that an item's allRate leaves the shared lists as they are.
                val needFormat = ArrayList(if (isVip) {
                    vipFormats
                } else {
                    notVipFormats
                })
                var currentIndex = 0
                var isHaveDefaultMusicFormat = false
                var defaultMusicFormat = ""

                // A non-empty comma-separated allRate replaces the copied list. For
                // example, "320kmp3,24kaac" makes the list those two entries and the default its
                // first one.
                val allRate = item.info.optString("allRate")
                if (!TextUtils.isEmpty(allRate)) {
                    isHaveDefaultMusicFormat = true
                    needFormat.clear()
                    allRate.split(",").forEach {
                        needFormat.add(it)
                    }
                    defaultMusicFormat = needFormat[currentIndex]
                }
                // Precedence for the default runs from lowest to highest: the first allRate entry,
                // then the item's defaultMusicFormat, then a "format" request parameter. A null
                // parameter value falls back to "24kaac".
                if (!TextUtils.isEmpty(item.defaultMusicFormat)) {
                    isHaveDefaultMusicFormat = true
                    defaultMusicFormat = item.defaultMusicFormat
                }
                for (entry in tempParameter) {
                    if (entry.first == KEY_FORMAT) {
                        isHaveDefaultMusicFormat = true
                        defaultMusicFormat = entry.second?.toString() ?: "24kaac"
                    }
                }
                if (isHaveDefaultMusicFormat) {
                    // Example: for a non-VIP list [128kmp3, 24kaac] with default "24kaac",
                    // currentIndex becomes 1. A default that is not in the list leaves the index
                    // at 0.
                    val defFormatIndex = needFormat.indexOf(defaultMusicFormat)
                    if (defFormatIndex != -1) {
                        currentIndex = defFormatIndex
                    }
                }

                getRetrieveURL(
                    item,
                    needFormat,
                    currentIndex,
                    tempParameter,
                    isHaveDefaultMusicFormat,
                    success,
                    failed
                )
            }

        }


    }

    internal var vipFormats = arrayListOf("al", "320kmp3", "128kmp3", "24kaac")
    internal var notVipFormats = arrayListOf("128kmp3", "24kaac")

    internal fun getRetrieveURL(
        item: MetaItem,
        needFormat: List<String>,
        formatIndex: Int,
        tempParameter: List<Pair<String, Any?>>,
        isHaveDefaultMusicFormat: Boolean,
        success: (result: JSONObject) -> Unit,
        failed: (rc: Int, message: String) -> Unit
    ) {
        // The parameter pairs are posted as form fields, with the format at formatIndex when a
        // default format was found. The callback runs when the request finishes, not on this
        // call's stack.
        val params = if (isHaveDefaultMusicFormat) tempParameter.filter { it.first != KEY_FORMAT } + (KEY_FORMAT to needFormat[formatIndex]) else tempParameter
        Fuel.post("$host/tme/kugou/tracklink", params).responseString { result: Result<String, FuelError> ->
            when (result) {
                is Result.Failure -> {
                    failed.invoke(-1, result.getException().message.toString())
                }
                is Result.Success -> {
                    // A body that is not JSON, such as an error page, fails with code -1.
                    val ret = try { JSONObject(result.value) } catch (e: Exception) { failed.invoke(-1, e.message ?: ""); return@responseString }
                    // A response with no code reads as 0, so it falls into the error branch.
                    val rc = ret.optInt("code", 0)
                    if (rc == 200) {
                        val result = ret.optJSONObject("data")
                        // Both a missing data object and an empty one are reported as "empty
                        // result", even though the response code was 200.
                        if (result != null && result.length() != 0) {
                            success(result)
                        } else {
                            failed.invoke(-1, "empty result")
                        }
                    } else {
                        // The server's error text may come under either key, and "msg" takes
                        // priority.
                        val msg = if (ret.has("msg")) {
                            ret.optString("msg")
                        } else {
                            ret.optString("message")
                        }
                        // 码率不可用时依次尝试下一个格式
                        if (rc == 400 && (msg == "音频码率错误" || msg == "请使用付费3.0歌曲信息") && isHaveDefaultMusicFormat) {
                            // Recursion stops at the last index. For example, a 4-entry list
                            // entered at index 2 retries once at index 3, and a second matching
                            // error there goes to failed with that code and message.
                            if (formatIndex < needFormat.size - 1) {
                                val newIndex = formatIndex + 1
                                getRetrieveURL(item, needFormat, newIndex, tempParameter, isHaveDefaultMusicFormat, success, failed)
                            } else {
                                failed.invoke(rc, msg)
                            }
                        } else {
                            // Any other error, or a retryable error when no default format was
                            // determined, fails at once without a retry.
                            failed.invoke(rc, msg)
                        }

                    }
                }
            }
        }
    }


    private fun getFormatParams(item: MetaItem, isVIP: Boolean, tempParmeter: MutableList<Pair<String, Any?>>) {
        if (!TextUtils.isEmpty(item.defaultMusicFormat)) {
            val needFormat = if (isVIP) {
                vipFormats
            } else {
                notVipFormats
            }
            if (needFormat.contains(item.defaultMusicFormat)) {
                tempParmeter.add(Pair(KEY_FORMAT, item.defaultMusicFormat))
            } else {
                tempParmeter.add(Pair(KEY_FORMAT, needFormat.first()))
            }
        }
    }

    fun genToken(timestamp: Long): String {
        val appid = abstractMediaPlayer.appId
        val appKey = abstractMediaPlayer.appKey

        // The digest input is appId, appKey and the decimal timestamp joined with no separators.
        val token = appid + appKey + timestamp.toString()

        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(token.toByteArray())
        // Each of the 16 MD5 bytes is written as two lowercase hex digits, giving a 32-character
        // token. %x on a Byte treats negative values as unsigned, so -1 becomes "ff".
        return digested.joinToString("") {
            String.format("%02x", it)
        }
    }

    internal val KEY_FORMAT = "format"
    private var mIsVip: Boolean = false
    private var mLastGetUserInfoTime = 0L

    private fun isVIP(isVip: (Boolean) -> Unit) {
        val timestamp = System.currentTimeMillis()
        // VIP状态缓存3小时
        if (mIsVip && (timestamp - mLastGetUserInfoTime) < 3 * 3600 * 1000) {
            isVip.invoke(true)
            return
        }
        // The fetch time is recorded before the request is sent, and it only matters once mIsVip
        // becomes true.
        mLastGetUserInfoTime = timestamp
        val tempParameter: MutableList<Pair<String, Any?>> = mutableListOf()
        tempParameter.add(Pair("token", genToken(timestamp)))
        tempParameter.add(Pair("timestamp", timestamp))
        tempParameter.addAll(commonParameters)
        Fuel.post("$host/tme/user/info", tempParameter).responseString { result: Result<String, FuelError> ->
            when (result) {
                is Result.Failure -> {
                    // A network failure is treated as non-VIP, so retrieveURL still goes ahead
                    // with the non-VIP format list.
                    mIsVip = false
                    isVip.invoke(false)
                }
                is Result.Success -> {
                    val value = try { JSONObject(result.value) } catch (e: Exception) { JSONObject() }
                    val code = value.optInt("code")
                    if (code == 200) {
                        // A reply without the kugou account reads as not VIP.
                        val data = value.optJSONObject("data")
                        val kugou = data?.optJSONObject("kugou")
                        val is_vip = kugou?.optInt("is_vip")
                        // Only an is_vip value of exactly 1 counts as VIP.
                        mIsVip = is_vip == 1
                        isVip.invoke(mIsVip)

                    } else {
                        mIsVip = false
                        isVip.invoke(false)
                    }
                }
            }
        }
    }

    private fun judgeAndRequestIsActive(failed: (rc: Int, message: String) -> Unit, block: () -> Unit) {
        block()
    }

    /**
     * 上传播放上报
     * @param item 元数据
     * @param durationMs 曲目时长
     * @param playTimeMs 播放时长
     * @param playType 播放类型
     * @param api 请求播放的api
     * @param sourceId 来源ID
     * @param mediaType 媒体类型，默认1
     * @param playQuality 播放音质，默认SQ
     * @param tryPlay 试听标记，默认0
     */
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
        val timestamp = System.currentTimeMillis()
        val tempParameter: MutableList<Pair<String, Any?>> = mutableListOf()
        tempParameter.add(Pair("token", genToken(timestamp)))
        tempParameter.add(Pair("timestamp", timestamp))
        // These three common keys are left out of the report, and all other common parameters are
        // still sent.
        val filterSet =
            hashSetOf("customAudioFocus", "deviceModel", "appKey")
        commonParameters.forEach {
            if (!filterSet.contains(it.first)) {
                tempParameter.add(it)
            }
        }
        val hash = item.info.optString("itemid", "")
        // The report fields are sent as a one-element JSON array, serialized to a string in the
        // "data" form field.
        val bodyJson = JSONObject()
        bodyJson.put("song_id", hash)
        bodyJson.put("duration", durationMs)
        bodyJson.put("play_time", playTimeMs)
        bodyJson.put("play_type", playType)
        bodyJson.put("api", api)
        bodyJson.put("source_id", sourceId)
        bodyJson.put("lvt", lvt)
        bodyJson.put("media_type", mediaType)
        bodyJson.put("play_quality", playQuality)
        bodyJson.put("try_play", tryPlay)
        val array = JSONArray()
        array.put(bodyJson)
        tempParameter.add(Pair("data", array.toString()))
        // The response is ignored, so a failed report is neither retried nor reported to the
        // caller.
        Fuel.post("$host/tme/kugou/monitor/listen", tempParameter).responseString { _: Result<String, FuelError> ->
        }
    }

}
