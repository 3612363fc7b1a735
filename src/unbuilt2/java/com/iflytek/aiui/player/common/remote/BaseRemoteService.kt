/*
 * Runs HTTP requests through Fuel for remote content services and turns the JSON replies into
 * success or failure callbacks. Every request first checks the common parameters. It then sends
 * them, stamped with the current time, together with any extra pairs. invoke reads an rc-keyed
 * reply and wraps a non-empty result array in a RemoteResponse, while invokeGet and invokePost
 * compare a numeric code field and hand back the raw body. The callback thread is chosen either by
 * a main-looper Handler or by the executor written into the shared FuelManager singleton before
 * each invokeGet or invokePost request, and destroy clears what the Handler still has queued.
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
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.common.data.CommonRequestParams
import com.iflytek.aiui.player.common.data.RemoteResponse
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_JSON_PARSING
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_NETWORK
import com.iflytek.aiui.player.common.error.ErrorDef.ERROR_PARAM
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply request paths and may override host; the commonParams property is only what
 * queryUserInfo passes on, since each invoke method uses the commonParams argument it is given.
 */
abstract class BaseRemoteService constructor(
    var commonParams: CommonRequestParams
) : RemoteService {
    /**
     * Paths are appended directly to this value and queryUserInfo's path starts with a slash, so a
     * value ending in a slash would produce a double slash in the URL.
     */
    protected open var host = "https://content.xfyun.cn"
    /**
     * Only stored and returned by isDebug()/setDebug(); logging is switched separately through
     * logInterceptor, so changing this flag alone installs no interceptor.
     */
    private var isDebug = false

    /**
     * Executor of Fuel's plain default environment, written into FuelManager when a caller asks
     * for callbacks with isRunMain false.
     */
    private val threadCallbackExecutor = DefaultEnvironment().callbackExecutor

    /**
     * Executor of the environment that createEnvironment picks for the platform, which on Android
     * delivers callbacks on the main thread; written into FuelManager when isRunMain is true.
     */
    private val mainCallbackExecutor = createEnvironment().callbackExecutor

    /**
     * Main-looper Handler that invoke's result helpers post to, and whose queue destroy empties.
     */
    protected var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Built once so logInterceptor can remove the very instance it added; a freshly built lambda
     * would not match the registered one.
     */
    private val responseLogInterceptor = logResponseInterceptor()

    open fun isDebug(): Boolean {
        return isDebug
    }

    open fun setDebug(
        isDebug: Boolean
    ) {
        this.isDebug = isDebug
    }

    /**
     * Edits the interceptor lists of the process-wide FuelManager, so it turns logging on or off
     * for every Fuel call, not only this service's. Removing before adding keeps a single copy:
     * calling it twice with true still logs each exchange once.
     */
    fun logInterceptor(
        isDebug: Boolean
    ) {
        if (isDebug) {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(responseLogInterceptor)
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(responseLogInterceptor)
        } else {
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(responseLogInterceptor)
        }
    }

    /**
     * 获取访问客户端的身份信息
     */
    override fun queryUserInfo(
        success: ((info: RemoteResponse) -> Unit),
        failed: ((code: Int, msg: String) -> Unit)
    ) {
        // Goes through invoke with no extra parameters and main-thread delivery, so success
        // receives a RemoteResponse only when rc is "0" and the result array is non-empty.
        invoke(host + "/music/userinfo", commonParams, null, success, failed)
    }

    /**
     * 请求服务器执行事件
     */
    protected open fun invoke(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: ((info: RemoteResponse) -> Unit),
        failed: ((code: Int, msg: String) -> Unit),
        isRunMain: Boolean = true
    ) {
        // Invalid common parameters fail without any network call; with isRunMain true the failure
        // is still posted, so failed runs after invoke returns rather than inside it.
        if (commonParams.isValid()) {
            val timestamp = System.currentTimeMillis()
            // genParamsPair yields a mutable list that appendParams is added to, so extra pairs
            // follow the common ones and a repeated name is sent twice rather than replaced.
            val allParams = commonParams.genParamsPair(timestamp)
            if (appendParams != null) {
                allParams.addAll(appendParams)
            }
            // This path does not call getPaParams, so FuelManager's callback executor stays as the
            // last call left it; isRunMain here only decides whether the result helpers post to
            // mHandler.
            Fuel.get(path, allParams)
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {

                            // Any Fuel failure maps to ERROR_NETWORK; a null exception message
                            // becomes an empty string.
                            failedCallBack(
                                failed,
                                ERROR_NETWORK,
                                result.getException().message ?: "",
                                isRunMain
                            )
                        }
                        is Result.Success -> {
                            try {
                                val ret = JSONObject(result.value)
                                // optString turns a numeric rc of 0 into "0", so it matches too; a
                                // missing rc gives "", falls to the last branch, and its toInt
                                // throws, ending in ERROR_JSON_PARSING.
                                val rc = ret.optString("rc")
                                val sid = ret.optString("sid")
                                if ("0" == rc) {
                                    // rc 为 0 时结果仍可能为空，需要单独判断
                                    val userInfo = ret.optJSONArray("result") // json array
                                    // A result given as an object rather than an array also yields
                                    // null here. Example: {"rc":"0","sid":"s1","result":[]} calls
                                    // failed(0, "Result is null or empty, sid is s1.").
                                    if (userInfo == null || userInfo.length() <= 0) {
                                        val errorMsg =
                                            "Result is null or empty, sid is $sid."
                                        failedCallBack(failed, rc.toInt(), errorMsg, isRunMain)
                                    } else {
                                        successCallBack(success, userInfo, ret, isRunMain)
                                    }
                                } else if ("5" == rc) {

                                    // rc 为 5 时 msg 中是酷狗原生错误码
                                    val errorCode = ret.optString("msg").toInt()
                                    // Example: {"rc":"5","msg":"1002","sid":"s1"} reports code
                                    // 1002; a missing or non-numeric msg makes toInt throw, giving
                                    // ERROR_JSON_PARSING instead.
                                    val errorMsg =
                                        "KuGou native error code is $errorCode, sid is $sid"
                                    failedCallBack(failed, errorCode, errorMsg, isRunMain)
                                } else {
                                    // Any other rc is passed through as the code, e.g. rc "3", msg
                                    // "bad", sid "s1" gives failed(3, "badsid is s1"), joined with
                                    // no separator.
                                    val errorCode = rc.toInt()
                                    val msg = ret.optString("msg")
                                    failedCallBack(failed, errorCode, msg + "sid is " + sid, isRunMain)
                                }
                            } catch (ex: Exception) {
                                // Also catches number-format errors from the toInt calls above; an
                                // exception thrown by the caller's own success or failed lambda
                                // lands here only when isRunMain is false, since otherwise those
                                // run later via mHandler.
                                failedCallBack(
                                    failed,
                                    ERROR_JSON_PARSING,
                                    "There is a problem when parsing json data.",
                                    isRunMain
                                )
                            }
                        }
                    }
                }
        } else {
            failedCallBack(
                failed,
                ERROR_PARAM,
                "The common request parameter Settings are incorrect",
                isRunMain
            )
        }
    }

    /**
     * Follows Fuel's interceptor shape: it receives the next handler and returns a wrapper that
     * first lets the chain run, then prints URL, both header sets, status and body to standard
     * output, and returns the chain's result unchanged.
     */
    @SuppressLint("LogNotTimber")
    private fun logResponseInterceptor(): (
    (request: Request, response: Response) -> Response
    ) -> ((request: Request, response: Response) -> Response) {
        return { next: (Request, Response) -> Response ->
            { request: Request, response: Response ->
                val newResponse = next(request, response)
                println("<============================================== Response start")
                println("<URL@ ${request.url} ")
                println("<RequestHeader@ ${request.headers} ")
                println("<ResponseHeader@ ${response.headers} ")
                println("<HTTP@ ${response.statusCode} ")
                // Prints the body of the response this wrapper was given, decoded with the
                // platform default charset.
                println(String(response.data))
                println("<============================================== Request end")
                newResponse
            }
        }
    }

    /**
     * 请求服务器执行事件
     */
    protected open fun invokePost(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: ((info: String) -> Unit),
        failed: ((code: Int, msg: String) -> Unit),
        isRunMain: Boolean = true,
        successCode: Int
    ) {
        // The reply's numeric code decides the outcome: code equal to successCode passes the whole
        // body text to success; otherwise the error text comes from msg, else desc, else "unknown
        // error". optInt gives 0 for a missing code, so with successCode 0 a reply lacking code
        // counts as success.
        if (commonParams.isValid()) {
            // Parameters are posted as a form body; getPaParams sets the shared callback executor
            // before this request is created, and success and failed are called straight from
            // Fuel's callback with no mHandler post.
            Fuel.post(path, getPaParams(commonParams, appendParams, isRunMain))
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {
                            failed(ERROR_NETWORK, result.getException().message ?: "")
                        }
                        is Result.Success -> {
                            try {
                                val json = JSONObject(result.value)
                                val code = json.optInt("code")
                                // Example with successCode 0: {"code":1,"desc":"d"} has no msg, so
                                // it gives failed(1, "d").
                                if (code == successCode) {
                                    success(result.value)
                                } else if (json.has("msg")) {
                                    failed(code, json.optString("msg"))
                                } else if (json.has("desc")) {
                                    failed(code, json.optString("desc"))
                                } else {
                                    failed(code, "unknown error")
                                }
                            } catch (ex: Exception) {
                                failed(
                                    ERROR_JSON_PARSING,
                                    "There is a problem when parsing json data."
                                )
                            }
                        }
                    }
                }
        } else {
            failed(
                ERROR_PARAM,
                "The common request parameter Settings are incorrect"
            )
        }
    }

    /**
     * 请求服务器执行事件
     */
    protected open fun invokePost(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: ((info: String) -> Unit),
        failed: ((code: Int, msg: String) -> Unit),
        isRunMain: Boolean = true
    ) {
        // Same flow as the overload taking successCode, with success fixed at 200; a call that
        // omits successCode resolves here because the other overload has no default for it.
        if (commonParams.isValid()) {
            Fuel.post(
                path,
                getPaParams(commonParams, appendParams, isRunMain)
            )
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {
                            failed(ERROR_NETWORK, result.getException().message ?: "")
                        }
                        is Result.Success -> {
                            try {
                                val json = JSONObject(result.value)
                                val code = json.optInt("code")
                                // optInt also converts a string code, so "200" succeeds; a missing
                                // or non-numeric code reads as 0 and goes to the error branches.
                                if (code == 200) {
                                    success(result.value)
                                } else if (json.has("msg")) {
                                    failed(code, json.optString("msg"))
                                } else if (json.has("desc")) {
                                    failed(code, json.optString("desc"))
                                } else {
                                    failed(code, "unknown error")
                                }
                            } catch (ex: Exception) {
                                failed(
                                    ERROR_JSON_PARSING,
                                    "There is a problem when parsing json data."
                                )
                            }
                        }
                    }
                }
        } else {
            failed(
                ERROR_PARAM,
                "The common request parameter Settings are incorrect"
            )
        }
    }

    /**
     * 请求服务器执行事件
     */
    protected open fun invokeGet(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: ((info: String) -> Unit),
        failed: ((code: Int, msg: String) -> Unit),
        isRunMain: Boolean = true,
        successCode: Int
    ) {
        // GET counterpart of the successCode invokePost: the combined pairs go into the query
        // string, and the reply is judged the same way.
        if (commonParams.isValid()) {
            Fuel.get(path, getPaParams(commonParams, appendParams, isRunMain))
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {
                            failed(ERROR_NETWORK, result.getException().message ?: "")
                        }
                        is Result.Success -> {
                            try {
                                val json = JSONObject(result.value)
                                val code = json.optInt("code")
                                if (code == successCode) {
                                    success(result.value)
                                } else if (json.has("msg")) {
                                    failed(code, json.optString("msg"))
                                } else if (json.has("desc")) {
                                    failed(code, json.optString("desc"))
                                } else {
                                    failed(code, "unknown error")
                                }
                            } catch (ex: Exception) {
                                failed(
                                    ERROR_JSON_PARSING,
                                    "There is a problem when parsing json data."
                                )
                            }
                        }
                    }
                }
        } else {
            failed(
                ERROR_PARAM,
                "The common request parameter Settings are incorrect"
            )
        }
    }

    /**
     * 请求服务器执行事件
     */
    protected open fun invokeGet(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        success: ((info: String) -> Unit),
        failed: ((code: Int, msg: String) -> Unit),
        isRunMain: Boolean = true
    ) {
        // GET with the fixed success code 200; error text and parse failures are handled exactly
        // as in the POST variants.
        if (commonParams.isValid()) {
            Fuel.get(path, getPaParams(commonParams, appendParams, isRunMain))
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> {
                            failed(ERROR_NETWORK, result.getException().message ?: "")
                        }
                        is Result.Success -> {
                            try {
                                val json = JSONObject(result.value)
                                val code = json.optInt("code")
                                if (code == 200) {
                                    success(result.value)
                                } else if (json.has("msg")) {
                                    failed(code, json.optString("msg"))
                                } else if (json.has("desc")) {
                                    failed(code, json.optString("desc"))
                                } else {
                                    failed(code, "unknown error")
                                }
                            } catch (ex: Exception) {
                                failed(
                                    ERROR_JSON_PARSING,
                                    "There is a problem when parsing json data."
                                )
                            }
                        }
                    }
                }
        } else {
            failed(
                ERROR_PARAM,
                "The common request parameter Settings are incorrect"
            )
        }
    }

    /**
     * Builds the same timestamped list as invoke and, as a side effect, points the process-wide
     * FuelManager callback executor at the main or the plain executor. Because that setting is
     * shared, it applies to any later Fuel request until another call changes it.
     */
    private fun getPaParams(
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any>>?,
        isRunMain: Boolean = true
    ): List<Pair<String, Any>> {
        val timestamp = System.currentTimeMillis()
        val allParams = commonParams.genParamsPair(timestamp)
        if (appendParams != null) {
            allParams.addAll(appendParams)
        }
        if (!isRunMain) {
            FuelManager.instance.callbackExecutor = threadCallbackExecutor
        } else {
            FuelManager.instance.callbackExecutor = mainCallbackExecutor
        }
        return allParams
    }

    /**
     * With isRunMain the response is built inside the posted Runnable, so its time marks when the
     * main thread ran it, not when the reply arrived; otherwise parsing and success run on Fuel's
     * callback thread.
     */
    private fun successCallBack(
        success: ((info: RemoteResponse) -> Unit),
        userInfo: JSONArray,
        ret: JSONObject,
        isRunMain: Boolean
    ) {
        if (isRunMain) {
            mHandler.post {
                parseSuccessData(success, userInfo, ret)
            }
        } else {
            parseSuccessData(success, userInfo, ret)
        }
    }

    private fun parseSuccessData(
        success: ((info: RemoteResponse) -> Unit),
        userInfo: JSONArray,
        ret: JSONObject
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // total, offset and limit are read as numbers; an absent field gives 0.
        val total = ret.optInt("total")

        // Example: {"total":50,"offset":20,"limit":10,"sid":"s1"} yields total 50, offset 20,
        // limit 10 and sid "s1".
        val sid = ret.optString("sid")
        val offset = ret.optInt("offset")
        val limit = ret.optInt("limit")
        // Arguments are positional, so their order must match RemoteResponse's constructor: time,
        // result array, total, sid, offset, limit.
        success(
            RemoteResponse(
                currentTimeMillis,
                userInfo,
                total,
                sid,
                offset,
                limit
            )
        )
    }

    /**
     * Shared by invoke for parameter, network and reply errors; with isRunMain the callback waits
     * in mHandler's queue and can be dropped by destroy before it runs.
     */
    private fun failedCallBack(
        failed: ((code: Int, msg: String) -> Unit),
        errorCode: Int,
        msg: String,
        isRunMain: Boolean
    ) {
        if (isRunMain) {
            mHandler.post {
                failed(errorCode, msg)
            }
        } else {
            failed(errorCode, msg)
        }
    }

    /**
     * Requests in flight are not cancelled, so a reply arriving after destroy is still posted and
     * delivered. invokeGet and invokePost never queue on mHandler, so this does not stop their
     * callbacks.
     */
    open fun destroy() {
        // Removes every message and Runnable queued on mHandler, including pending result callbacks.
        mHandler.removeCallbacksAndMessages(null)
    }
}
