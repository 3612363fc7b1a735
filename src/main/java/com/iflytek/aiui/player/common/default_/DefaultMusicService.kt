/*
 * Resolves playable URLs for music items through a remote HTTP API using Fuel, signing every call
 * with a timestamped token. Every call posts form parameters built the same way: token, timestamp,
 * then the shared commonParameters list taken from the player. Before retrieving a URL the device
 * must be activated, and the account's VIP status picks the list of audio formats to try.
 * Retrieval walks that list from a chosen start index and moves to the next format when the server
 * rejects the current one. Callers get the outcome only through success and failed callbacks,
 * which Fuel invokes after the response arrives.
 */
package com.iflytek.aiui.player.common.default_

import android.annotation.SuppressLint
import android.text.TextUtils
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import java.security.MessageDigest
import org.json.JSONObject

open class DefaultMusicService(var abstractMediaPlayer: AbstractMediaPlayer) : MusicService {

    /**
     * Appended to every request after the per-call parameters, so a key set here is sent alongside
     * those, not in place of them.
     */
    var commonParameters = mutableListOf<Pair<String, Any>>()
    protected open var host = abstractMediaPlayer.getHost().ifEmpty { "https://music-api.example" }

    init {
        // Must run before active, because active copies commonParameters into its request; the
        // activation result is dropped and judgeAndRequestIsActive retries later if it failed.
        parseCommonParameter()
        //创建时先激活设备，结果忽略
        active({ }, { _, _ -> })
    }

    fun setDebug(isDebug: Boolean) {
        // Removing before adding keeps calls with true repeated from registering the interceptors
        // twice on the shared FuelManager instance.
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
    private fun logResponseInterceptor() =
        { next: (req: Request, res: Response) -> Response ->
            { req: Request, res: Response ->
                println("\n--> end: ${req.method}  ${req.url}")
                println("\nHeaders : (${req.headers.size})")
                for (key in req.headers.keys) {
                    println("$key：${res.headers.get(key)}")
                }
                println("ResponseBody :  ${res.data.toString(Charsets.UTF_8)}")
                next(req, res)
            }
        }


    private fun parseCommonParameter() {
        // Rebuilt from scratch: the player's serial number as clientDeviceId, then every config
        // entry; a config key named clientDeviceId would add a second pair.
        commonParameters.clear()
        commonParameters.add(Pair("clientDeviceId", abstractMediaPlayer.getSN()))
        abstractMediaPlayer.getConfigParams().forEach {
            commonParameters.add(Pair(it.key, it.value))
        }
    }

    fun setParameter(key: String, value: String) {
        // Removing first keeps at most one pair per key among those set through this method.
        removeParameter(key)
        commonParameters.add(Pair(key, value))
    }

    fun removeParameter(key: String) {
        val iterator = commonParameters.iterator()
        // Removes every pair with the key, not just the first, using the iterator so removal
        // during the walk is allowed.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.first == key) {
                iterator.remove()
            }
        }
    }


    override fun retrieveURL(
        item: MetaItem,
        success: (JSONObject) -> Unit,
        failed: (errorCode: Int, msg: String) -> Unit
    ) {

        // Order is activation, then the VIP lookup, then building the parameters; each step runs
        // inside the previous step's callback.
        judgeAndRequestIsActive(failed) {
            isVIP { isVip ->
                val tempParmeter = mutableListOf<Pair<String, Any>>()
                val hash = item.info.optString("itemid", "")
                val albumId = item.info.optString("albumid", "")
                val timestamp = System.currentTimeMillis()
                // An empty service name falls back to musicPro, which goes into the append
                // condition as SCENE-musicPro.
                val service =
                    item.getService().ifEmpty {
                        "musicPro"
                    }
                tempParmeter.add(Pair("token", genToken(timestamp)))
                tempParmeter.add(Pair("timestamp", timestamp))
                tempParmeter.add(
                    Pair(
                        "append", "{\"condition\":\"${abstractMediaPlayer.getSCENE()}-$service\"}"
                    )
                )
                tempParmeter.add(Pair("itemid", hash))
                tempParmeter.add(Pair("albumid", albumId))
                // Common parameters go in after the item fields, so the format scan below also
                // sees a format pair set through setParameter.
                tempParmeter.addAll(commonParameters)
                var defaultIndex = 0;


                var defaultMusicFormat: String = ""
                var isHaveDefaultMusicFormat = false

                // Copied into a new ArrayList so clearing or extending it for allRate never
                // changes the shared vipFormats or notVipFormats lists.
                val needFormat = ArrayList(
                    if (isVip) {
                        vipFormats
                    } else {
                        notVipFormats
                    }
                )
                //取allRate中的音质列表，从第一个开始
                item.info.optString("allRate")?.let {
                    // A non-empty allRate replaces the whole list, e.g. "320kmp3,128kmp3" gives
                    // [320kmp3, 128kmp3] with 320kmp3 as the provisional default.
                    if (!TextUtils.isEmpty(it)) {
                        defaultIndex = 0
                        needFormat.clear()
                        isHaveDefaultMusicFormat = true
                        it.split(",").forEach { rate ->
                            needFormat.add(rate)
                        }
                        defaultMusicFormat = needFormat[defaultIndex]
                    }
                }

                //取默认的音质
                item.getDefaultMusicFormat().let {
                    // The item's own default format overrides the one taken from allRate.
                    if (!TextUtils.isEmpty(it)) {
                        isHaveDefaultMusicFormat = true
                        defaultMusicFormat = it
                    }
                }

                //取请求指定的音质
                val iterator = tempParmeter.iterator()
                // A format pair already in the parameters wins over both earlier sources.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.first == KEY_FORMAT) {
                        isHaveDefaultMusicFormat = true
                        defaultMusicFormat = next?.second?.toString() ?: "24kaac"

                    }
                }
                //如果有默认的音质，就从默认音质开始
                if (isHaveDefaultMusicFormat) {
                    val indexOf = needFormat.indexOf(defaultMusicFormat)
                    if (indexOf != -1) {
                        defaultIndex = indexOf
                    }
                }
                getRetrieveURL(
                    item,
                    needFormat,
                    defaultIndex,
                    tempParmeter,
                    isHaveDefaultMusicFormat,
                    success,
                    failed
                )
            }
        }
    }

    val vipFormats = arrayListOf<String>("al", "320kmp3", "128kmp3", "24kaac")
    val notVipFormats = arrayListOf<String>("128kmp3", "24kaac")


    internal fun getRetrieveURL(
        item: MetaItem,
        needFormat: List<String>,
        defaultIndex: Int,
        tempParmeter: MutableList<Pair<String, Any>>,
        isHaveDefaultMusicFormat: Boolean,
        success: (JSONObject) -> Unit,
        failed: (errorCode: Int, msg: String) -> Unit
    ) {

        // Only when a default format was found does a format pair get set, and only then does the
        // fallback below apply; otherwise the server picks the format.
        if (isHaveDefaultMusicFormat) {
            if (defaultIndex >= needFormat.size) {
                return
            }
            // The same mutable list is reused across recursive calls, so the previous attempt's
            // format pair must be removed before the next one is added.
            val iterator = tempParmeter.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().first.equals(KEY_FORMAT)) {
                    iterator.remove()
                }
            }
            tempParmeter.add(Pair(KEY_FORMAT, needFormat[defaultIndex]))
        }
        Fuel.post("$host/kuwo/tranklink", tempParmeter).responseString { response ->
            when (response) {
                is Result.Failure -> {
                    failed(-1, response.getException().message.toString())
                }
                is Result.Success -> {
                    // A body that is not JSON, such as an error page, fails with code -1.
                    val ret = try { JSONObject(response.get()) } catch (e: Exception) { failed(-1, e.message ?: ""); return@responseString }
                    val rc = ret.optInt("code", 0)
                    // Code 200 hands over only the first element of the data array; a missing or
                    // empty array counts as failure with code -1.
                    if (rc == 200) {
                        val result = ret.optJSONArray("data")
                        if (result == null || result.length() == 0) {
                            failed(-1, "empty result")
                        } else {
                            success(result.optJSONObject(0))
                        }
                    } else {
                        val msg = ret.optString("msg")
                        // Only code 400 with one of these two exact message texts moves on to the
                        // next format; any other error is reported at once.
                        if (rc == 400 && (msg == "音频码率错误" || msg == "请使用付费3.0歌曲信息") && isHaveDefaultMusicFormat) {
                            // With [128kmp3, 24kaac] starting at index 0, a rejection retries with
                            // 24kaac at index 1, and a second rejection reports the server's code
                            // and msg.
                            if (defaultIndex < needFormat.size - 1) {
                                getRetrieveURL(
                                    item,
                                    needFormat,
                                    defaultIndex + 1,
                                    tempParmeter,
                                    isHaveDefaultMusicFormat,
                                    success,
                                    failed
                                )
                            } else {
                                failed(rc, msg)
                            }
                        } else {
                            failed(rc, msg)
                        }
                    }
                }
            }
        }
    }

    private fun getFormatParams(item: MetaItem, isVIP: Boolean, tempParmeter: MutableList<Pair<String, Any>>) {
        if (!TextUtils.isEmpty(item.getDefaultMusicFormat())) {
            val needFormat = if (isVIP) {
                vipFormats
            } else {
                notVipFormats
            }
            if (needFormat.contains(item.getDefaultMusicFormat())) {
                tempParmeter.add(Pair("format", item.getDefaultMusicFormat()))
            } else {
                tempParmeter.add(Pair("format", needFormat.first()))
            }
        }
    }

    /**
     * MD5 over appId + appKey + the decimal timestamp, rendered as 32 lowercase hex characters;
     * the same timestamp is sent alongside so the server can recompute it.
     */
    fun genToken(timestamp: Long): String {
        val result = abstractMediaPlayer.getAppId() + abstractMediaPlayer.getAppKey() + timestamp
        return MessageDigest.getInstance("MD5")
            .digest(result.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    private fun isVIP(isVip: (isVip: Boolean) -> Unit) {
        val timestamp = System.currentTimeMillis()
        val tempParmeter = mutableListOf<Pair<String, Any>>()
        tempParmeter.add(Pair("token", genToken(timestamp)))
        tempParmeter.add(Pair("timestamp", timestamp))
        tempParmeter.addAll(commonParameters)

        // Any network failure, non-200 code or reply without account data yields false, so
        // retrieval still proceeds with the non-VIP format list instead of failing.
        Fuel.post("$host/kuwo/userInfo", tempParmeter).responseString { response ->
            when (response) {
                is Result.Failure -> {
                    isVip(false)
                }
                is Result.Success -> {
                    val value = try { JSONObject(response.value) } catch (e: Exception) { JSONObject() }
                    when (value.optInt("code")) {
                        200 -> {
                            val account = value.optJSONObject("account")
                            val accountData = account?.optJSONObject("account_data")
                            isVip(accountData?.optBoolean("is_vip", false) ?: false)
                        }
                        else -> {
                            isVip(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared after the init block, so this false initializer runs after init has issued its
     * activation request; the callback that sets it is expected to arrive later, once the response
     * returns.
     */
    private var isActive = false

    private fun judgeAndRequestIsActive(
        failed: (errorCode: Int, msg: String) -> Unit,
        block: () -> Unit
    ) {
        // Once activation has succeeded, later retrievals skip the activate call entirely.
        if (isActive) {
            block()
        } else {
            // Each caller that finds the device inactive sends its own activation request; the
            // block runs only if that request succeeds.
            active({ block() }, { errorCode, msg -> failed(errorCode, msg) })
        }
    }

    private fun active(success: () -> Unit, failed: (errorCode: Int, msg: String) -> Unit) {
        val timestamp = System.currentTimeMillis()
        val tempParmeter = mutableListOf<Pair<String, Any>>()
        tempParmeter.add(Pair("token", genToken(timestamp)))
        tempParmeter.add(Pair("timestamp", timestamp))
        tempParmeter.addAll(commonParameters)

        Fuel.post("$host/kuwo/active", tempParmeter).responseString { response ->
            when (response) {
                is Result.Failure -> {
                    isActive = false
                    failed(-1, response.getException().message.toString())
                }
                is Result.Success -> {
                    try {
                        val value = JSONObject(response.value)
                        when (value.optInt("code")) {
                            200 -> {
                                isActive = true
                                success()
                            }
                            else -> {
                                // The error text comes from msg, else desc, else a fixed fallback.
                                val msg = if (value.has("msg")) {
                                    value.optString("msg")
                                } else if (value.has("desc")) {
                                    value.optString("desc")
                                } else {
                                    "unknown error"
                                }
                                // The server's already-activated message is treated as success and
                                // marks the device active.
                                if (msg.contains("该设备已被激活")) {
                                    isActive = true;
                                    success()
                                } else {
                                    isActive = false
                                    failed(value.optInt("code"), msg)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        failed(-1, e.message ?: "")
                    }
                }
            }
        }
    }


    /**
     * Shared by retrieveURL and getRetrieveURL to find and replace the format pair in the
     * parameter list.
     */
    val KEY_FORMAT = "format"

}
