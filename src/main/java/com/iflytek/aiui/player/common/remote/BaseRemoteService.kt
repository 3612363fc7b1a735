/*
 * Wraps Fuel HTTP calls to a content service in callback-style helpers that subclasses use for
 * their remote requests. Each helper first checks the common parameters and merges them with any
 * request-specific pairs. It then sends a GET or POST and parses the JSON body, calling either
 * success or failed with a numeric code and message. Where callbacks run depends on isRunMain:
 * getPaParams swaps the process-wide FuelManager callback executor before a request is sent, while
 * invoke reposts results through a main-looper Handler. Debug logging is switched by adding or
 * removing interceptors on the same shared FuelManager instance.
 */
package com.iflytek.aiui.player.common.remote

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.DefaultEnvironment
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.createEnvironment
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.data.CommonRequestParams
import com.iflytek.aiui.player.common.data.RemoteResponse
import com.iflytek.aiui.player.common.default_.SdkLogResponseInterceptor
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_JSON_PARSING
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_NETWORK
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_PARAM
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses reach the network only through the invoke*, invokePost* and invokeGet
 * helpers, which all share the host, mHandler and the two executors below.
 */
abstract class BaseRemoteService(commonParams: CommonRequestParams): RemoteService {
    /**
     * Used only by queryUserInfo; the helper methods take their own commonParams argument, which
     * shadows this property.
     */
    var commonParams: CommonRequestParams = commonParams

    /**
     * Base URL that queryUserInfo prefixes to its path; it is open so a subclass can point
     * requests elsewhere.
     */
    protected open var host = commonParams.host.ifEmpty { "https://content.xfyun.cn" }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread the
     * Fuel callback arrived on.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())

    //是否自打印日志
    open var isDebug = false

    /**
     * Chosen by getPaParams and invokeGet(path, ...) when isRunMain is false, in place of the
     * createEnvironment executor below.
     */
    private val threadCallbackExecutor = DefaultEnvironment().callbackExecutor
    /**
     * Chosen when isRunMain is true; it is installed into FuelManager.instance before the request
     * that should use it is started.
     */
    private val mainCallbackExecutor = createEnvironment().callbackExecutor

    /**
     * Every request made through FuelManager.instance is affected, not only those from this class,
     * because the interceptors are global.
     */
    fun logInterceptor(isDebug: Boolean) {
        if (isDebug) {
            // Removing before adding keeps a single copy of each interceptor, so calling this
            // twice with true does not log every request twice.
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(SdkLogResponseInterceptor)
            // 我们要使用的是自己的打印日志
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(SdkLogResponseInterceptor)
        } else {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(SdkLogResponseInterceptor)
        }
    }

    /**
     * The request carries the common parameters only, with no extra pairs, and its result is
     * handled by the rc-based parsing in invoke.
     */
    override fun queryUserInfo(success: (RemoteResponse) -> Unit, failed: (Int, String) -> Unit) {
        invoke("$host/music/userinfo", commonParams, null, success, failed)
    }

    /**
     * 发起请求
     * @param path  url地址
     * @param commonParams  通用请求参数
     * @param appendParams  特有参数
     * @param success 成功后回调信息
     * @param failed  失败后回调信息
     * @param isRunMain 回调是否在主线程
     */
    protected open fun invoke(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: (RemoteResponse) -> Unit,
        failed: (Int, String) -> Unit,
        isRunMain: Boolean = true) {

        // Unlike the invokePost/invokeGet helpers, this early failure also goes through
        // failedCallBack, so it honours isRunMain and is posted to the main thread when that flag
        // is set.
        if (!commonParams.isValid()) {
            failedCallBack(
                failed,
                ERROR_PARAM,
                "The common request parameter Settings are incorrect", isRunMain)
            return
        }

        //通用参数
        val params = commonParams.genParamsPair(System.currentTimeMillis())
        if (appendParams != null) {
            //特有参数
            params.addAll(appendParams)
        }

        // This path does not set the FuelManager callback executor, so the Fuel callback runs on
        // whichever executor was last installed; thread control comes only from successCallBack
        // and failedCallBack.
        Fuel.get(path, params).responseString { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failedCallBack(failed, ERROR_NETWORK, result.getException().message ?: "", isRunMain)
                }

                is Result.Success -> {
                    try {
                        val ret = JSONObject(result.value)
                        // rc is read as a string and compared textually, so a numeric 0 in the
                        // JSON still becomes "0" through optString.
                        val rc = ret.optString("rc")
                        val sid = ret.optString("sid")

                        // Example:
                        // {"rc":"0","sid":"s1","result":[{...}],"total":"12","offset":"0","limit":"10"}
                        // reaches success as RemoteResponse(now, that array, 12, "s1", 0, 10).
                        if ("0" == rc) {
                            //获取list entity
                            val userInfo = ret.optJSONArray("result")
                            // A missing or empty "result" array with rc "0" is still reported as a
                            // failure, with code 0 parsed from rc.
                            if (userInfo != null && userInfo.length() > 0) {
                                successCallBack(success, userInfo, ret, isRunMain)
                            } else {
                                failedCallBack(
                                    failed,
                                    Integer.parseInt(rc),
                                    "Result is null or empty, sid is $sid.", isRunMain
                                )
                            }
                        } else if ("5" == rc) {
                            // If "msg" is not an integer, toInt throws and the catch below reports
                            // 5006 instead.
                            val protoErr = ret.optString("msg")
                            val nativeErr = protoErr.toInt()
                            failedCallBack(
                                failed,
                                nativeErr,
                                "KuGou native error code is $nativeErr, sid is $sid", isRunMain
                            )
                        } else {
                            // A non-numeric rc makes parseInt throw, which also ends in the 5006
                            // branch; the message is msg followed directly by "sid is", with no
                            // separator.
                            failedCallBack(
                                failed,
                                Integer.parseInt(rc),
                                ret.optString("msg") + "sid is " + sid, isRunMain
                            )
                        }
                    } catch (e: Exception) {
                        // Any non-JSON body or number-parsing error in the branches above ends
                        // here.
                        failedCallBack(
                            failed,
                            ERROR_JSON_PARSING, "There is a problem when parsing json data.", isRunMain
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a Fuel-style response interceptor: it prints the request method and URL, header lines
     * and the body as text, then hands the unchanged response to next.
     */
    @SuppressLint("LogNotTimber")
    private fun logResponseInterceptor(): (((Request, Response) -> Response) -> ((Request, Response) -> Response)) =
        { next ->
            { request: Request, response: Response ->
                println(
                    "\n--> end: ${request.method}  ${request.url}"
                )
                println("\nHeaders : (${request.headers.size})")
                request.headers.keys.forEach {
                    println("$it：${response.headers[it]}")
                }
                println("ResponseBody :  ${String(response.data)}")
                next(request, response)
            }
        }

    /**
     * Success is decided by the JSON "code" field matching successCode, and the caller receives
     * the raw body string rather than a parsed object.
     */
    protected open fun invokePost(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: (String) -> Unit,
        failed: (Int, String) -> Unit,
        isRunMain: Boolean = true,
        successCode: Int) {

        // This and the other POST/GET helpers call failed directly on the caller's thread here,
        // without posting through mHandler.
        if (!commonParams.isValid()) {
            failed(ERROR_PARAM, "The common request parameter Settings are incorrect")
            return
        }
        // getPaParams must run before Fuel.post, because it installs the callback executor that
        // this request's callback will use.
        val params = getPaParams(commonParams, appendParams, isRunMain)
        Fuel.post(path, params).responseString { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failed(ERROR_NETWORK, result.getException().message ?: "")
                }
                is Result.Success -> {
                    try {
                        val ret = JSONObject(result.value)
                        // optInt returns 0 when "code" is missing or not numeric, so such a body
                        // counts as success only when successCode is 0.
                        val code = ret.optInt("code")
                        if (code == successCode) {
                            success(result.value)
                        } else {
                            // The error text is taken from "msg" first, then "desc", then a fixed
                            // fallback; for example {"code":401,"desc":"bad"} gives failed(401,
                            // "bad").
                            if (ret.has("msg")) {
                                val msg = ret.optString("msg")
                                failed(code, msg)
                            } else if (ret.has("desc")) {
                                val msg = ret.optString("desc")
                                failed(code, msg)
                            } else {
                                failed(code, "unknown error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed(ERROR_JSON_PARSING, "There is a problem when parsing json data.")
                    }
                }
            }
        }
    }

    /**
     * Same flow as invokePost, but the request also carries jsonBody as an application/json body
     * while params still come from getPaParams.
     */
    protected open fun invokePostJsonBody(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        jsonBody: String,
        success: (String) -> Unit,
        failed: (Int, String) -> Unit,
        isRunMain: Boolean = true,
        successCode: Int = 0) {

        if (!commonParams.isValid()) {
            failed(ERROR_PARAM, "The common request parameter Settings are incorrect")
            return
        }
        val params = getPaParams(commonParams, appendParams, isRunMain)
        // The Content-Type header is set explicitly here, besides jsonBody.
        Fuel.post(path, params)
            .header("Content-Type", "application/json")
            .jsonBody(jsonBody)
            .responseString() { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failed(ERROR_NETWORK, result.getException().message ?: "")
                }
                is Result.Success -> {
                    try {
                        val ret = JSONObject(result.value)
                        // With the default successCode of 0, a response that has no "code" field
                        // reads as 0 and is passed to success.
                        val code = ret.optInt("code")

                        if (code == successCode) {
                            success(result.value)
                        } else {
                            if (ret.has("msg")) {
                                val msg = ret.optString("msg")
                                failed(code, msg)
                            } else if (ret.has("desc")) {
                                val msg = ret.optString("desc")
                                failed(code, msg)
                            } else {
                                failed(code, "unknown error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed(ERROR_JSON_PARSING, "There is a problem when parsing json data.")
                    }
                }
            }
        }
    }

    //1对1回调
    open fun invokePost(path: String, commonParams: CommonRequestParams, appendParams: List<Pair<String, Any>>?, success: (String) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true) {

        if (!commonParams.isValid()) {
            failed(ERROR_PARAM, "The common request parameter Settings are incorrect")
            return
        }
        val params = getPaParams(commonParams, appendParams, isRunMain)
        Fuel.post(path, params).responseString { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failed(ERROR_NETWORK, result.getException().message ?: "")
                }
                is Result.Success -> {
                    try {
                        val ret = JSONObject(result.value)
                        val code = ret.optInt("code")
                        // This overload fixes the success code at 200; for example {"code":200}
                        // succeeds and {"code":500,"message":"x"} gives failed(500, "x").
                        if (code == 200) {
                            success(result.value)
                        } else {
                            // Only this helper also checks a "message" key, after "msg" and
                            // "desc".
                            if (ret.has("msg")) {
                                val msg = ret.optString("msg")
                                failed(code, msg)
                            } else if (ret.has("desc")) {
                                val msg = ret.optString("desc")
                                failed(code, msg)
                            } else if (ret.has("message")) {
                                val msg = ret.optString("message")
                                failed(code, msg)
                            }else {
                                failed(code, "unknown error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed(ERROR_JSON_PARSING, "There is a problem when parsing json data.")
                    }
                }
            }
        }
    }

    //Get 1对1回调
    protected open fun invokeGet(path: String, commonParams: CommonRequestParams, appendParams: List<Pair<String, Any>>?, success: (String) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true, successCode : Int) {
        // This is the GET counterpart of invokePost with an explicit successCode: query parameters
        // come from getPaParams and the raw body goes to success on a match.
        if (!commonParams.isValid()) {
            failed(ERROR_PARAM, "The common request parameter Settings are incorrect")
            return
        }
        val params = getPaParams(commonParams, appendParams, isRunMain)
        Fuel.get(path, params).responseString { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failed(ERROR_NETWORK, result.getException().message ?: "")
                }
                is Result.Success -> {
                    try {
                        val ret = JSONObject(result.value)
                        val code = ret.optInt("code")
                        if (code == successCode) {
                            success(result.value)
                        } else {
                            if (ret.has("msg")) {
                                val msg = ret.optString("msg")
                                failed(code, msg)
                            } else if (ret.has("desc")) {
                                val msg = ret.optString("desc")
                                failed(code, msg)
                            } else {
                                failed(code, "unknown error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed(ERROR_JSON_PARSING, "There is a problem when parsing json data.")
                    }
                }
            }
        }
    }

    //Get 1对1回调
    open fun invokeGet(path: String, commonParams: CommonRequestParams, appendParams: List<Pair<String, Any>>?, success: (String) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true) {

        // Like the overload above, but the success code is fixed at 200, with no "message"
        // fallback.
        if (!commonParams.isValid()) {
            failed(ERROR_PARAM, "The common request parameter Settings are incorrect")
            return
        }
        val params = getPaParams(commonParams, appendParams, isRunMain)
        Fuel.get(path, params).responseString { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failed(ERROR_NETWORK, result.getException().message ?: "")
                }
                is Result.Success -> {
                    try {
                        val ret = JSONObject(result.value)
                        val code = ret.optInt("code")
                        // optInt gives 0 for a missing "code", so a body without that field is
                        // treated as a failure here.
                        if (code == 200) {
                            success(result.value)
                        } else {
                            if (ret.has("msg")) {
                                val msg = ret.optString("msg")
                                failed(code, msg)
                            } else if (ret.has("desc")) {
                                val msg = ret.optString("desc")
                                failed(code, msg)
                            } else {
                                failed(code, "unknown error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed(ERROR_JSON_PARSING, "There is a problem when parsing json data.")
                    }
                }
            }
        }
    }

    /**
     * Sends a bare GET with no common parameters and no validity check, and sets the callback
     * executor itself because getPaParams is not used.
     */
    protected open fun invokeGet(path: String,  success: (String) -> Unit, failed: (Int, String) -> Unit, isRunMain: Boolean = true) {
        if (!isRunMain) FuelManager.instance.callbackExecutor = threadCallbackExecutor
        else FuelManager.instance.callbackExecutor = mainCallbackExecutor

        // Any successful HTTP response is passed to success as raw text; the JSON is not parsed
        // and no code is checked.
        Fuel.get(path, null).responseString { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    failed(ERROR_NETWORK, result.getException().message ?: "")
                }
                is Result.Success -> {
                    success(result.value)
                }
            }
        }
    }

    /**
     * Returns the common parameters stamped with the current time in milliseconds, followed by
     * appendParams. As a side effect it switches the global callback executor for later Fuel
     * callbacks.
     */
    private fun getPaParams(commonParams: CommonRequestParams, appendParams: List<Pair<String, Any>>?, isRunMain: Boolean = true): MutableList<Pair<String, Any>> {
        //通用参数
        val params = commonParams.genParamsPair(System.currentTimeMillis())
        if (appendParams != null) {
            //特有参数
            params.addAll(appendParams)
        }

        // Because FuelManager.instance is shared, the executor stays in place for every later
        // request until the next call changes it.
        if (!isRunMain) FuelManager.instance.callbackExecutor = threadCallbackExecutor
        else FuelManager.instance.callbackExecutor = mainCallbackExecutor

        return params
    }

    /**
     * Sends parsed success data either through mHandler or inline on the current thread, as
     * isRunMain selects.
     */
    private fun successCallBack(
        success: (RemoteResponse) -> Unit,
        userInfo: JSONArray,
        ret: JSONObject,
        isRunMain: Boolean) {
        // Posting also delays the parsing in parseSuccessData until the main thread runs the
        // message.
        if (isRunMain)
            mHandler.post { parseSuccessData(success, userInfo, ret) }
        else
            parseSuccessData(success, userInfo, ret)

    }

    /**
     * total, offset and limit are read with optInt, so a missing or non-numeric value yields 0.
     */
    private fun parseSuccessData(
        success: (RemoteResponse) -> Unit,
        userInfo: JSONArray,
        ret: JSONObject
    ) = success(
            RemoteResponse(
                System.currentTimeMillis(),
                userInfo,
                ret.optInt("total"),
                ret.optString("sid"),
                ret.optInt("offset"),
                ret.optInt("limit")
            )
        )

    /**
     * This is the failure counterpart of successCallBack: it posts to mHandler when isRunMain is
     * true, otherwise it calls failed on the current thread.
     */
    private fun failedCallBack(
        failed: (Int, String) -> Unit,
        errorCode: Int,
        msg: String,
        isRunMain: Boolean
    ) {
        if (isRunMain)
            mHandler.post {
                failed(errorCode, msg)
            }
        else failed(errorCode, msg)

    }

    /**
     * This only removes mHandler messages whose what is 0; it does not cancel requests already in
     * flight or reset the FuelManager interceptors and executor.
     */
    open fun destroy() {
        mHandler.removeMessages(0)
    }
}
