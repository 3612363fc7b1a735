/*
 * Resolves a playable song URL in two HTTP steps. First it sends a signed POST to the redirect
 * endpoint on `mHost`, and the `url` that comes back in `DirectResult` is then fetched with a
 * plain GET. The resulting `SimpleSongRecord` is passed to the caller as a `JSONObject`. Every
 * POST carries the shared `mCommonParameters` list plus a fresh date, host and authorization value
 * from `getParams`. That list is seeded from the player's config at construction and can then be
 * edited with `setParameter` and `removeParameter`.
 */
package com.iflytek.aiui.player.common.netease

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.default_.MusicService
import com.iflytek.aiui.player.common.default_.SdkLogResponseInterceptor
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_NETWORK
import com.iflytek.aiui.player.common.player.AbstractMediaPlayer
import com.iflytek.aiui.player.common.utils.AuthUtil
import com.iflytek.aiui.player.common.utils.TimeUtil
import org.json.JSONObject

class NeteaseMusicService(var abstractMediaPlayer: AbstractMediaPlayer) : MusicService {

    /**
     * Ordered key/value pairs copied into every signed request; `setParameter` keeps at most one
     * entry per key it sets.
     */
    private val mCommonParameters: MutableList<Pair<String, Any?>> = mutableListOf()
    private var mIsGray = false
    private var mHost =
        abstractMediaPlayer.getHost().ifEmpty { "https://music-api.example" } + "/manage"

    init {
        // Property initializers above run before this block, so the list already exists. `mGson`,
        // declared further down, is only read later inside network callbacks.
        parseCommonParameter()
    }


    private fun parseCommonParameter() {
        // Clearing first keeps entries from piling up if this runs again. The result is a
        // snapshot, so later config changes are not picked up on their own.
        mCommonParameters.clear()
        val map = abstractMediaPlayer.getConfigParams()
        for (k in map.keys) {
            mCommonParameters.add(k to map[k])
        }
    }

    /**
     * The interceptors are registered on the shared `FuelManager.instance`, so this turns logging
     * on or off for every Fuel request in the process. Removing before adding keeps repeated
     * `setDebug(true)` calls from registering them twice.
     */
    fun setDebug(isDebug: Boolean) {
        if (isDebug) {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(SdkLogResponseInterceptor)
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(SdkLogResponseInterceptor)
            return
        }
        FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
        FuelManager.instance.removeResponseInterceptor(SdkLogResponseInterceptor)
    }

    /**
     * Replace semantics: `setParameter("a","1")` followed by `setParameter("a","2")` leaves the
     * single pair `a` to `"2"`.
     */
    fun setParameter(key: String, value: String) {
        removeParameter(key)
        mCommonParameters.add(key to value)
    }

    fun removeParameter(key: String) {
        // Going through the iterator lets matching pairs be removed during the loop without a
        // concurrent-modification error, and every pair with that key goes.
        val iterator = mCommonParameters.iterator()
        while (iterator.hasNext()) {
            val o = iterator.next()
            if (o.first == key) {
                iterator.remove()
            }
        }
    }


    override fun retrieveURL(
        item: MetaItem,
        success: (JSONObject) -> Unit,
        failed: (Int, String) -> Unit,
    ) {
        // A missing `itemid` becomes an empty song id, which is still sent.
        val songId = item.getInfo().optString("itemid", "")
        val postUrl = "$mHost/netease/redirect/getUrl"
        val postBizParams = JsonObject()
        val bizContent = JsonObject()
        bizContent.addProperty("songId", songId)
        // The body takes the form `{"opi_cmd":"...","bizContent":{"songId":"123"}}`: the command
        // path names the upstream operation, and `bizContent` carries its arguments.
        postBizParams.addProperty(KEY_OPI_CMD, "/openapi/music/basic/song/playurl/get/v2")
        postBizParams.add(KEY_BIZ_CONTENT, bizContent)
        // The signature is computed over this exact URL and the POST method, so changing either
        // one here also needs the matching change in `getParams`.
        Fuel.post(postUrl, getParams(postUrl, "POST"))
            .header("Content-Type", "application/json")
            .jsonBody(mGson.toJson(postBizParams))
            .responseString { postResult ->
                when (postResult) {
                    is Result.Failure -> {
                        // Transport or HTTP errors on either request are reported with code 5005
                        // and the exception message.
                        failed(ERROR_NETWORK, postResult.getException().message.orEmpty())
                    }

                    is Result.Success -> {
                        // The anonymous `TypeToken` subclass keeps the generic argument at
                        // runtime, so Gson builds a `DirectResult` for `data` and not a map.
                        val typeToken = object : TypeToken<RemoteResponse<DirectResult>>() {}.type
                        val postResponse =
                            mGson.fromJson<RemoteResponse<DirectResult>>(postResult.value, typeToken)
                        postResponse?.code?.let { code ->
                            when (code) {
                                // The first step signals success through `code`. The second step
                                // checks `ret` instead.
                                0 -> {
                                    val record = postResponse.data!!
                                    val url = record.url!!
                                    // The redirect URL returns the actual song record
                                    Fuel.get(url).responseString { result ->
                                        when (result) {
                                            is Result.Failure -> {
                                                failed(ERROR_NETWORK, result.getException().message.orEmpty())
                                            }

                                            is Result.Success -> {
                                                val typeToken =
                                                    object : TypeToken<RemoteResponse<SimpleSongRecord>>() {}.type
                                                val postResponse =
                                                    mGson.fromJson<RemoteResponse<SimpleSongRecord>>(
                                                        result.value,
                                                        typeToken
                                                    )
                                                if (postResponse.ret == 0) {
                                                    // `data` is turned back into JSON text with Gson and
                                                    // parsed into `org.json`, so the keys match the
                                                    // `SimpleSongRecord` property names, such as `url`
                                                    // and `duration`.
                                                    success.invoke(
                                                        JSONObject(
                                                            mGson.toJson(
                                                                postResponse.data!!
                                                            )
                                                        )
                                                    )
                                                } else {
                                                    failed.invoke(
                                                        postResponse.ret!!,
                                                        postResponse.msg!!
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Any non-zero first-step code is passed on to the caller
                                    // unchanged, together with the server message.
                                    failed.invoke(code, postResponse.msg!!)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Builds a new list on each call: the common pairs first, then `date`, `host` and
     * `authorization`. The shared list itself is never changed. The same `date` string goes into
     * both the parameter and the signature, which the signature depends on.
     */
    private fun getParams(url: String, method: String): List<Pair<String, Any?>> {
        val appKey = abstractMediaPlayer.getAppKey()
        val appSecret = abstractMediaPlayer.getAppSecret()
        val date = TimeUtil.getDateTimeRFC1123()
        // This local `url` shadows the string parameter, and the `host` value is read from it.
        val url = AuthUtil.toURL(url)
        val tokenStr: String =
            AuthUtil.genAuthorization(url, appKey, appSecret, method, date)
        val params: MutableList<Pair<String, Any?>> = mutableListOf()
        params.addAll(mCommonParameters)
        params.add("date" to date)
        params.add("host" to url.host)
        params.add("authorization" to tokenStr)
        return params
    }

    /**
     * A shared envelope for both responses: the redirect reply uses `code`, while the song reply
     * uses `ret`. The field defaults stay in place when a key is missing from the JSON.
     */
    internal class RemoteResponse<T> {
        var code: Int? = -1
        var msg: String? = ""
        var aiuiSid: String? = ""
        var traceId: String? = ""
        var data: T? = null
        var ts: String? = ""
        var ret: Int? = -1
    }

    /**
     * Only `url` is read, as the target of the follow-up GET.
     */
    data class DirectResult(
        var method: String? = "",
        var header: String? = "",
        var body: String? = "",
        var url: String? = "",
    )

    /**
     * The property names must match the JSON keys, because the same names become the keys of the
     * `JSONObject` handed to `success`.
     */
    data class SimpleSongRecord(
        var level: String? = "",
        var peak: Float? = 0f,
        var type: String? = "",
        var url: String? = "",
        var gain: Float? = 0f,
        var br: Int? = -1,
        var duration: Int? = -1,
        var size: Int? = -1,
        var playUrlExpireTime: Long? = -1,
        var md5: String? = "",
        var privateCloudSong: Boolean? = false,
    )

    /**
     * One Gson instance is shared by both callbacks; Gson can be used from several threads at
     * once.
     */
    internal val mGson = Gson()

    companion object {
        /**
         * Top-level keys of the POST body, naming the upstream command and its argument object.
         */
        private const val KEY_OPI_CMD = "opi_cmd"
        private const val KEY_BIZ_CONTENT = "bizContent"
    }
}
