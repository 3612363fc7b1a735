/*
 * Wraps Fuel HTTP calls to a content service: each call first checks commonParams.isValid(), then
 * merges genParamsPair(now) with the caller's extra pairs and parses the JSON reply. invoke sends
 * a GET, needs rc "0" with a non-empty result array, and builds a RemoteResponse; invokeGet
 * returns the first result element as text; invokePost needs code 200 and returns the raw body.
 * Debug logging and the callback executor are set on the shared FuelManager.instance, so they hold
 * for every Fuel request in the process. isRunMain decides whether invoke posts callbacks through
 * mainHandler, and which callback executor invokeGet and invokePost leave on FuelManager.
 */
package com.iflytek.aiui.player.common.remote

import android.os.Handler
import android.os.Looper
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.DefaultEnvironment
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.createEnvironment
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.data.CommonRequestParams
import com.iflytek.aiui.player.common.data.RemoteResponse
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * 基本接口，给接口上层使用者，或者给业务接口
 */
abstract class BaseRemoteService(var commonParams: CommonRequestParams) : RemoteService {
    // 默认的base Url
    private val contentBaseUrl = "https://content.example"
    // 回调主线程的Handler
    private val mainHandler = Handler(Looper.getMainLooper())
    // 调试模式
    open var isDebug: Boolean = false
    // fuel初始化的线程池
    private val defaultCallbackExecutor = DefaultEnvironment().callbackExecutor
    // fuel轻量网络访问请求中的线程池
    private val environmentCallbackExecutor = createEnvironment().callbackExecutor

    /**
     * Builds the same list that invoke builds inline, and also sets FuelManager's
     * callbackExecutor: defaultCallbackExecutor when enableThread is false,
     * environmentCallbackExecutor when true. This is a singleton setting, so it stays in force for
     * later requests until another buildParams call changes it.
     */
    private fun buildParams(params: CommonRequestParams, otherParams: List<Pair<String, Any?>>?, enableThread: Boolean): MutableList<Pair<String, Any?>> {
        // The caller's pairs are appended after the generated ones, so a key supplied in both
        // places is sent twice.
        val newList: MutableList<Pair<String, Any?>> = params.genParamsPair(System.currentTimeMillis())
        otherParams?.let {
            newList.addAll(it)
        }

        // Removing each interceptor before adding it keeps a single copy however many debug
        // requests run; setting isDebug to false does not remove them here.
        if (isDebug) {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
        }
        if (!enableThread) {
            FuelManager.instance.callbackExecutor = defaultCallbackExecutor
        } else {
            FuelManager.instance.callbackExecutor = environmentCallbackExecutor
        }
        return newList
    }

    /**
     * Open so that subclasses can send queryUserInfo, and any of their own calls built on it, to
     * another host.
     */
    protected open fun getContentBaseUrl(): String {
        return contentBaseUrl
    }

    /**
     * Uses the default isRunMain = true, so both success and failure reach the caller through
     * mainHandler on the main thread.
     */
    override fun queryUserInfo(success: (RemoteResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("${getContentBaseUrl()}/music/userinfo", commonParams, null, success, failed)
    }

    /**
     * 基于接口联网访问的基本封装，接口返回的是JSON String，其中result字段为JSONArray
     */
    @Suppress("LocalVariableName")
    protected open fun invoke(path: String, commonParams: CommonRequestParams, otherParams: List<Pair<String, Any?>>?, success: (RemoteResponse) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true) {
        // When the params report invalid, no request is sent, and failed gets -1 with a fixed
        // message, delivered through failedCallBack like any other failure.
        if (commonParams.isValid()) {
            val newList: MutableList<Pair<String, Any?>> = commonParams.genParamsPair(System.currentTimeMillis())
            otherParams?.let {
                newList.addAll(it)
            }

            if (isDebug) {
                FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
                FuelManager.instance.removeResponseInterceptor(LogResponseInterceptor)
                FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
                FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
            }
            // invoke does not call buildParams, so it keeps whatever callbackExecutor the last
            // buildParams call set; here isRunMain only decides whether results hop through
            // mainHandler.
            Fuel.get(path, newList)
                    .responseString {
                        result ->

                        when (result) {
                            is Result.Failure -> {
                                // A transport failure maps to -1 with the exception's message, or
                                // to empty text when the exception has none.
                                failedCallBack(failed, -1, result.exception.message
                                        ?: "", isRunMain)
                            }
                            is Result.Success -> {
                                try {
                                    val jsonData = JSONObject(result.value)
                                    // rc is read as a string; when it is missing, optString gives
                                    // empty text, which falls to the else branch, where toInt()
                                    // throws and the catch reports a JSON parsing problem with -1.
                                    val rc = jsonData.optString("rc")
                                    // sid is only copied into error messages and into the
                                    // RemoteResponse, so a caller can match a failure to a server
                                    // log.
                                    val sid = jsonData.optString("sid")

                                    when (rc) {
                                        "0" -> {
                                            // rc 0 still fails when the result array is missing or
                                            // empty, and the error code is then 0 from rc.toInt().
                                            val array = jsonData.optJSONArray("result")
                                            if (array != null && array.length() > 0) {
                                                dispatchSuccess(success, array, jsonData, isRunMain)
                                            } else {
                                                failedCallBack(failed, rc.toInt(), "Result is null or empty, sid is $sid.", isRunMain)
                                            }
                                        }
                                        "5" -> {
                                            // With rc 5 the msg field holds a numeric code, which
                                            // becomes the error code; for example msg "1002" gives
                                            // code 1002. A non-numeric msg throws and ends in the
                                            // catch with -1.
                                            val msg = jsonData.optString("msg")
                                            val msgInt = msg.toInt()
                                            failedCallBack(failed, msgInt, "KuGou native error code is $msgInt, sid is $sid", isRunMain)
                                        }
                                        else -> failedCallBack(failed, rc.toInt(), "${jsonData.optString("msg")}sid is $sid", isRunMain)
                                    }
                                } catch (e: Exception) {
                                    // json解析出错,网络错误
                                    failedCallBack(failed, -1, "There is a problem when parsing json data.", isRunMain)
                                }
                            }
                        }
                    }
        } else {
            failedCallBack(failed, -1, "Common request params has changed, now is invalid.", isRunMain)
        }
    }

    /**
     * 基于接口联网访问的基本封装，接口返回的是JSON String
     * 统一携带通用参数, 统一使用POST请求, 返回JsonString
     */
    protected open fun invokePost(path: String, commonParams: CommonRequestParams, otherParams: List<Pair<String, Any?>>?, success: (String) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true) {
        // Unlike invoke, the status here is the integer code field, with 200 meaning success, and
        // success gets the whole body text rather than a parsed result.
        if (commonParams.isValid()) {
            // isRunMain is passed as enableThread, so true selects environmentCallbackExecutor and
            // false selects defaultCallbackExecutor; callbacks in this method never go through
            // mainHandler.
            val requestParams = buildParams(commonParams, otherParams, isRunMain)
            Fuel.post(path, requestParams)
                    .responseString {
                        result ->

                        when (result) {
                            is Result.Failure -> {
                                failed.invoke(-1, result.exception.message ?: "")
                            }
                            is Result.Success -> {
                                try {
                                    val jsonData = JSONObject(result.value)

                                    // optInt gives 0 when code is missing, so such a body is
                                    // reported as an error with code 0.
                                    val code = jsonData.optInt("code")
                                    when (code) {
                                        200 -> success.invoke(result.value)
                                        else -> {
                                            // The error text comes from msg, then desc, then a
                                            // fixed fallback, in that order.
                                            when {
                                                jsonData.has("msg") -> {
                                                    failed.invoke(code, jsonData.optString("msg"))
                                                }
                                                jsonData.has("desc") -> {
                                                    failed.invoke(code, jsonData.optString("desc"))
                                                }
                                                else -> {
                                                    // 未知错误信息
                                                    failed.invoke(code, "unknown error")
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // json解析出错,网络错误
                                    failed.invoke(-1, e.message ?: "")
                                }
                            }
                        }
                    }
        } else {
            failed.invoke(-1, "Common request params has changed, now is invalid.")
        }
    }

    /**
     * 基于接口联网访问的基本封装，接口返回的是JSON String
     * 会先解析其中的result中的内容，即将result中第一个元素的原始String返回（通常该接口返回的result是JSONArray，且为轻量化接口）
     */
    protected open fun invokeGet(path: String, commonParams: CommonRequestParams, otherParams: List<Pair<String, Any?>>?, success: (String) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true) {
        // Uses the same parameter and executor setup as invokePost but sends a GET, and it reads
        // rc in the string form that invoke uses.
        if (commonParams.isValid()) {
            val requestParams = buildParams(commonParams, otherParams, isRunMain)
            Fuel.get(path, requestParams)
                    .responseString {
                        result ->

                        when (result) {
                            is Result.Failure -> {
                                failed.invoke(-1, result.exception.message ?: "")
                            }
                            is Result.Success -> {
                                try {
                                    // 请求标识码为0以外的情况都算作错误！
                                    val jsonData = JSONObject(result.value)
                                    val rcStr = jsonData.optString("rc")
                                    // rc must be exactly the string "0"; any other value is parsed
                                    // as the error code, and a missing or non-numeric rc throws
                                    // into the catch, which gives -1 and the exception's message.
                                    if (rcStr == "0") {
                                        val resultArray = jsonData.optJSONArray("result")
                                        if (resultArray == null || resultArray.length() == 0) {
                                            failed.invoke(-1, "empty result")
                                        } else {
                                            // Only the first array element is returned, as JSON
                                            // text; the other elements and the paging fields are
                                            // dropped.
                                            success.invoke(resultArray.optJSONObject(0).toString())
                                        }
                                    } else {
                                        val rc = rcStr.toInt()
                                        failed.invoke(rc, jsonData.optString("msg"))
                                    }
                                } catch (e: Exception) {
                                    failed.invoke(-1, e.message ?: "")
                                }
                            }
                        }
                    }
        } else {
            failed.invoke(-1, "Common request params has changed, now is invalid.")
        }
    }

    /**
     * dispatchSuccess is reached only from invoke, where enableThread is isRunMain. When it is
     * true, the response is posted to mainHandler and success runs on the main thread after the
     * Fuel callback returns; when it is false, success runs in place on the thread Fuel called
     * back on.
     */
    @Suppress("LocalVariableName")
    /**
     * 根据返回的JSONObject进行解析，抽出正常情况下有用的信息
     */
    private fun dispatchSuccess(success: (RemoteResponse) -> Unit, result: JSONArray, jsonData: JSONObject, enableThread: Boolean) {
        if (enableThread) {
            mainHandler.post {
                dispatchSuccessInner(success, result, jsonData)
            }
        } else {
            dispatchSuccessInner(success, result, jsonData)
        }
    }

    private fun dispatchSuccessInner(success: (RemoteResponse) -> Unit, result: JSONArray, jsonData: JSONObject) {
        // The RemoteResponse gets the local receipt time plus the paging fields; optInt and
        // optString give 0 and empty text when the reply lacks a field.
        val now = System.currentTimeMillis()
        val total = jsonData.optInt("total")
        val sid = jsonData.optString("sid")
        val offset = jsonData.optInt("offset")
        val limit = jsonData.optInt("limit")
        success.invoke(RemoteResponse(now, result, total, sid, offset, limit))
    }

    /**
     * Routes errors the same way dispatchSuccess routes results, so both callbacks of one invoke
     * call run on the same kind of thread.
     */
    private fun failedCallBack(failed: (Int, String) -> Unit, errorCode: Int, errorMsg: String, enableThread: Boolean) {
        if (enableThread) {
            mainHandler.post {
                failed.invoke(errorCode, errorMsg)
            }
        } else {
            failed.invoke(errorCode, errorMsg)
        }
    }

    /**
     * Removes queued messages whose what value is 0 from mainHandler.
     */
    open fun destroy() {
        mainHandler.removeMessages(0)
    }
}
