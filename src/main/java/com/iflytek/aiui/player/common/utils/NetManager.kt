/*
 * Sends POST requests through Fuel, adding to every call the common parameters plus an MD5 token
 * and a millisecond timestamp. setCommonParams must run first: it fills a list (sent in order) and
 * a map (read by genToken for appId and appKey), and clears isValid on malformed input. post
 * gathers parameters through getPaParams, which also sets Fuel's shared logging and callback
 * executor. Only a JSON body whose code is 200 reaches success; everything else goes to failed.
 */
package com.iflytek.aiui.player.common.utils

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.DefaultEnvironment
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.createEnvironment
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.github.kittinunf.result.Result
import org.json.JSONObject
import java.security.MessageDigest
import java.util.concurrent.Executor

/**
 * 网络请求管理类<br/>
 *
 */
class NetManager {
    /**
     * Kept in insertion order, and repeated setCommonParams calls append, so a key given twice is
     * sent twice.
     */
    private val commonParameters = mutableListOf<Pair<String, Any>>()
    private val commonParametersMap = hashMapOf<String, Any>()
    /**
     * Once false it stays false for this instance, and post then fails at once with -1 without
     * sending.
     */
    private var isValid: Boolean = true
    private var isDebug: Boolean = false

    // 在线程中执行回调执行器
    private val threadCallbackExecutor: Executor = DefaultEnvironment().callbackExecutor
    // 在主线程中执行回调执行器
    private val mainCallbackExecutor: Executor = createEnvironment().callbackExecutor

    /**
     * 设置公共参数
     * @param commonParams a=b,c=d...
     */
    fun setCommonParams(commonParams: String) {
        // Example: "appId = a1, appKey=k2" gives appId→a1 and appKey→k2 once blanks are stripped,
        // while "x" or "x=1=2" splits to a size other than 2 and marks the set invalid.
        val commonParamsStrs = commonParams.split(",")
        for (paramsStr in commonParamsStrs) {
            val param = paramsStr.split("=")
            if (param.size == 2) {
                val key = replaceBlank(param[0])
                val value = replaceBlank(param[1])
                commonParameters.add(Pair(key, value))
                commonParametersMap[key] = value
                // 判断参数值是否合法
                if (value.isEmpty()) {
                    // An entry like "appKey=" yields an empty value that is still stored but
                    // blocks all requests.
                    isValid = false
                }
            } else {
                isValid = false
            }
        }
    }

    /**
     * 设置接口日志输出
     */
    fun setDebugMode(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    /**
     * POST请求
     * @param url 请求的url
     * @param appendParams 附加的请求参数
     * @param success 请求成功回调
     * @param failed 请求失败回调
     * @param isRunMain 是否在主线程执行, 默认在主线程执行
     */
    fun post(
        url: String, appendParams: List<Pair<String, Any>>?,
        success: (String) -> Unit, failed: (Int, String) -> Unit,
        isRunMain: Boolean = true
    ) {
        if (isValid) {
            // Arguments are evaluated first, so the logging and executor settings are in place
            // before this request is created.
            Fuel.post(url, getPaParams(commonParameters, appendParams, isRunMain))
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {
                            failed(-1, result.getException().message ?: "")
                        }
                        is Result.Success -> {
                            try {
                                val value = JSONObject(result.value)
                                // optInt yields 0 when code is absent or not numeric, so such
                                // bodies reach failed with code 0.
                                val code = value.optInt("code")
                                if (code == 200) {
                                    success(result.value)
                                } else {
                                    if (value.has("msg")) {
                                        failed(code, value.optString("msg"))
                                    } else if (value.has("desc")) {
                                        failed(code, value.optString("desc"))
                                    } else {
                                        failed(code, "unknown error")
                                    }

                                }
                            } catch (ex: Exception) {
                                // Bodies that are not JSON land here and are reported as -1 with
                                // the parse error message.
                                failed(-1, ex.message ?: "")
                            }
                        }
                    }
                }
        } else {
            failed(-1, "Common request params has changed, now is invalid.")
        }
    }


    /**
     * 获取请求参数<br/>
     * @param commonParams 请求的公共参数
     * @param appendParams 附加的请求参数
     * @param isRunMain 是否在主线程执行回调
     * @return 所有请求参数集合
     */
    private fun getPaParams(
        commonParams: List<Pair<String, Any>>,
        appendParams: List<Pair<String, Any>>?,
        isRunMain: Boolean = true
    ): List<Pair<String, Any>> {
        // One timestamp feeds both the token and the timestamp parameter, so the two always match.
        val timestamp = System.currentTimeMillis()

        val allParams = genParamsPair(timestamp)
        if (appendParams != null) {
            allParams.addAll(appendParams)
        }
        if (isDebug) {
            // These calls change FuelManager.instance, which every Fuel request in the process
            // shares.
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
        } else {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
        }
        if (!isRunMain) {
            // This executor stays set for later requests until the next call here switches it.
            FuelManager.instance.callbackExecutor = threadCallbackExecutor
        } else {
            FuelManager.instance.callbackExecutor = mainCallbackExecutor
        }
        return allParams
    }


    /**
     * 生成请求参数集合
     * @param timestamp 请求的时间戳
     * @return 请求参数集合
     */
    private fun genParamsPair(timestamp: Long): MutableList<Pair<String, Any>> {
        val parameters = mutableListOf<Pair<String, Any>>()
        parameters.addAll(commonParameters)
        parameters.add(Pair("token", genToken(timestamp)))
        parameters.add(Pair("timestamp", timestamp))
        return parameters
    }

    /**
     * 根据时间戳生成签名
     * 签名规则 token = md5(appid+appkey+timestamp)
     * @param timestamp 时间戳
     * @return 签名
     */
    private fun genToken(timestamp: Long): String {
        // Example: appId a1, appKey k2 and timestamp 1000 hash the text a1k21000; values come from
        // the map, so a later setting of a key wins.
        val result = commonParametersMap["appId"].toString() + commonParametersMap["appKey"].toString() + timestamp
        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(result.toByteArray())
        // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character
        // token.
        return digested.joinToString("") { String.format("%02x", it) }
    }
}
