/*
 * Fetches playable track links from a remote content service for an AbstractMediaPlayer, using
 * credentials parsed from a comma-separated key=value config string. Construction parses the
 * config into fields and the shared commonParameters list, then fires a device activation request.
 * Each retrieveURL call first passes through judgeAndRequestIsActive, which repeats activation
 * unless the active flag is already set, and only then issues the track-link GET. Every request is
 * signed with genToken over appId, appKey and the current millisecond timestamp. All results
 * arrive asynchronously through success and failed callbacks.
 */
package com.iflytek.aiui.player.common.default_

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import java.security.MessageDigest
import java.util.regex.Pattern
import org.json.JSONObject

open class DefaultMusicService(private val config: String, var abstractMediaPlayer: AbstractMediaPlayer) : MusicService {
    /**
     * Parameters appended to every request. parseConfig fills it with appId, appKey and scene in
     * config order, then serialNumber and clientDeviceId, which both carry the same serial value.
     */
    var commonParameters: MutableList<Pair<String, Any>> = mutableListOf()
    private var baseUrl = ""
    var scene = ""
    var appId = ""
    var appKey = ""
    var serialNumber = ""
    /**
     * Set true only when an activation response carries the already-activated message, and set
     * false on failed activation. While it is true, judgeAndRequestIsActive skips the network
     * call.
     */
    private var active = false

    init {
        // Must run before the activation request, because the token and commonParameters it sends
        // come from the parsed appId, appKey and scene.
        parseConfig()
        // Fires activation with empty callbacks, so its only effect seen in this class is on the
        // active flag.
        requestActive({

        }) { _, _ ->

        }
        baseUrl = "https://content.xfyun.cn"
    }


    private fun parseConfig() {
        commonParameters.clear()
        val split = config.split(",")
        // For "appId = a1, appKey=k, scene=s, clientDeviceId=d" this yields appId a1, appKey k,
        // scene s and serial d. Pieces without exactly one '=', such as "x" or "a=b=c", are
        // dropped.
        split.forEach {
            val list = it.split("=")
            if(list.size != 2)
                return@forEach
            val key = if (list[0].isEmpty()) {
                ""
            } else {
                // Strips whitespace inside the key as well as around it, so " app Id " becomes
                // "appId".
                Pattern.compile("\\s*|\t|\r|\n").matcher(list[0]).replaceAll("")
            }
            val value = if (list[1].isEmpty()) {
                ""
            } else {
                Pattern.compile("\\s*|\t|\r|\n").matcher(list[1]).replaceAll("")
            }
            // Unknown keys are ignored. A repeated appId, appKey or scene overwrites its field but
            // is added to commonParameters again. serialNumber and clientDeviceId both feed the
            // same field, and the later one wins.
            when (key) {
                "appId" -> {
                    appId = value
                    commonParameters.add(key to value)
                }
                "appKey" -> {
                    appKey = value
                    commonParameters.add(key to value)
                }
                "scene" -> {
                    scene = value
                    commonParameters.add(key to value)
                }
                "serialNumber" -> {
                    serialNumber = value
                }
                "clientDeviceId" -> {
                    serialNumber = value
                }
            }
        }
        // Added even when neither key was present, in which case the serial value is empty.
        commonParameters.add("serialNumber" to serialNumber)
        commonParameters.add("clientDeviceId" to serialNumber)
    }

    /**
     * Subclasses may override this to send track-link requests to another host. Activation always
     * posts to its own fixed URL.
     */
    protected open fun getBaseUrl(): String {
        return baseUrl
    }

    private fun judgeAndRequestIsActive(
        failed: (Int, String) -> Unit,
        success: () -> Unit
    ) {
        // Runs success synchronously when already active. Otherwise success or failed runs later,
        // from the activation response.
        if (active) {
            success()
        } else {
            requestActive(
                {
                    success()
                }) { errorCode, msg ->
                failed(errorCode, msg)
            }
        }
    }

    private fun requestActive(
        success: () -> Unit,
        failed: (Int, String) -> Unit
    ) {
        //请求当前时间戳
        val timestamp = System.currentTimeMillis()
        val params: MutableList<Pair<String, Any>> = mutableListOf()
        params.add("token" to genToken(timestamp))
        params.add("timestamp" to timestamp)
        params.addAll(commonParameters)
        // Removing before adding keeps each logging interceptor registered only once on the shared
        // FuelManager, however many requests are made.
        if (abstractMediaPlayer.isDebug()) {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
        }
        Fuel.post("https://adf.xfyun.cn/kuwo/active", params)
            .responseString { result ->
                when (result) {
                    is Result.Failure -> {
                        active = false
                        failed(-1, result.getException().message.toString())
                    }
                    is Result.Success -> {
                        try {
                            val jsonObject = JSONObject(result.value)
                            // optInt gives 0 when code is absent, so such a response takes the
                            // error branch.
                            when (val code = jsonObject.optInt("code")) {
                                200 -> {
                                    success()
                                }
                                else -> {
                                    // Prefers msg over desc and falls back to a fixed text.
                                    val errorString = when {
                                        jsonObject.has("msg") -> jsonObject.optString("msg")
                                        jsonObject.has("desc") -> jsonObject.optString("desc")
                                        else -> "unknown error"
                                    }
                                    // A message containing this phrase marks the device as already
                                    // activated, which counts as success and sets the flag.
                                    if (errorString.contains("该设备已被激活")) {
                                        active = true
                                        success()
                                    } else {
                                        active = false
                                        failed(code, errorString)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON ends here with code -1.
                            failed(-1, e.message ?: "")
                        }
                    }
                }

            }
    }

    override fun retrieveURL(
        hash: String,
        albumId: String,
        service: String,
        success: (JSONObject) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        judgeAndRequestIsActive(failed) {
            //请求当前时间戳
            val timestamp = System.currentTimeMillis()
            //请求播放连接的时候，需要将播放的的服务串进去
            val append = if (service.isEmpty()) {
                "musicPro"
            } else {
                service
            }
            val params: MutableList<Pair<String, Any>> = mutableListOf()
            params.add("token" to genToken(timestamp))
            params.add("timestamp" to timestamp)
            params.add("append" to "{\"condition\":\"$scene-$append\"}")
            params.add("itemid" to hash)
            params.add("albumid" to albumId)
            params.addAll(commonParameters)
            if (abstractMediaPlayer.isDebug()) {
                FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
                FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
                FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
                FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
            }
            Fuel.get(getBaseUrl() + "/music/tracklink", params)
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {
                            failed(-1, result.getException().message.toString())
                        }
                        is Result.Success -> {
                            try {
                                val jsonObject = JSONObject(result.value)
                                // optString gives an empty string when rc is missing.
                                val rc = jsonObject.optString("rc")
                                when (rc) {
                                    "0" -> {
                                        val jsonArray = jsonObject.optJSONArray("result")
                                        if (jsonArray != null && jsonArray.length() != 0) {
                                            // Only the first entry of the result array is passed
                                            // on. A missing or empty array fails with -1.
                                            success(jsonArray.optJSONObject(0))
                                        } else {
                                            failed(-1, "empty result")
                                        }
                                    }
                                    else -> {
                                        // A non-numeric or empty rc makes toInt throw, and the
                                        // catch below reports that as -1 with the exception
                                        // message.
                                        failed(rc.toInt(), jsonObject.optString("msg"))
                                    }
                                }
                            } catch (e: Exception) {
                                failed(-1, e.message ?: "")
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the lowercase hex MD5 of appId, appKey and the timestamp concatenated. %02x emits
     * two digits per byte, negative bytes included, so the token is always 32 characters.
     */
    fun genToken(timeStamp: Long): String {
        val token = "$appId$appKey$timeStamp"
        val instance = MessageDigest.getInstance("MD5")
        val digest = instance.digest(token.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

}
