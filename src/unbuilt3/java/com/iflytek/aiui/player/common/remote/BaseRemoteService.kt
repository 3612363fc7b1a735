/*
 * Sends parameterised GET and POST requests through the shared Fuel client and turns the replies
 * into callbacks. invoke builds the parameter list from commonParams plus a timestamp, issues a
 * GET and parses the JSON envelope into a RemoteResponse or an error code, while invokeGet and
 * invokePost hand back the raw body. With isRunMain true, invoke posts its results to the main
 * thread through mHandler, while invokeGet and invokePost instead pick FuelManager's callback
 * executor. Debug logging is installed on FuelManager.instance, so it affects every request in the
 * process. destroy drops any results still queued on mHandler.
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
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Class: BaseRemoteService
 * Description:
 * Fuel 网络请求库基础配置类
 */
abstract class BaseRemoteService(var commonParams: CommonRequestParams) : RemoteService {
    /** 获取用户信息，service 不同， host 不同 */
    protected open var host = "https://content.xfyun.cn"
    /**
     * Posts callbacks to the main looper; destroy clears whatever is still queued on it.
     */
    protected var mHandler: Handler

    /**
     * Two Fuel callback executors; getPaParams installs one of them on FuelManager.instance before
     * each invokeGet or invokePost request, chosen by isRunMain.
     */
    private val threadCallbackExecutor = DefaultEnvironment().callbackExecutor
    private val mainCallbackExecutor = createEnvironment().callbackExecutor
    open var isDebug = false
    /**
     * Built once so the same function object can be removed later; logInterceptor relies on that
     * identity so repeated calls do not stack copies.
     */
    private val responseLogInterceptor = logResponseInterceptor()

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun queryUserInfo(
        success: (response: RemoteResponse) -> Unit,
        failed: (errorCode: Int, msg: String) -> Unit
    ) {
        // Resolves against host, so a subclass that overrides host changes this endpoint too.
        invoke("$host/music/userinfo", commonParams, success = success, failed = failed)
    }

    /**
     * 统一 @param isRunMain 参数为 true
     */
    protected open fun invoke(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: MutableList<Pair<String, Any?>>? = null,
        success: (response: RemoteResponse) -> Unit,
        failed: (errorCode: Int, msg: String) -> Unit,
        isRunMain: Boolean = true
    ) {
        // Invalid params skip the network entirely and go to failed with -1.
        if (commonParams.isValid()) {
            val timestamp = System.currentTimeMillis()
            // genParamsPair must return a mutable list, because the extra pairs are appended to it
            // in place.
            val allParams = commonParams.genParamsPair(timestamp)
            appendParams?.let { allParams.addAll(it) }
            // This path does not set FuelManager's callback executor, so the Fuel callback runs on
            // whichever executor the last invokeGet or invokePost installed; moving the user
            // callbacks to the main thread is done by mHandler when isRunMain is true.
            Fuel.get(path, allParams).responseString { result ->
                when (result) {
                    is Result.Failure -> {
                        val ex = result.getException()
                        failedCallBack(failed, -1, ex.message ?: "", isRunMain)
                    }
                    is Result.Success -> {
                        try {
                            val ret = JSONObject(result.value)
                            val rc = ret.optString("rc")
                            val sid = ret.optString("sid")
                            // rc is compared as a string. Example: rc "0" with a two-element
                            // result array succeeds, while rc "0" with an empty or missing array
                            // fails with error code 0.
                            if (rc == "0") {
                                val userInfo = ret.optJSONArray("result")
                                if (userInfo != null && userInfo.length() > 0) {
                                    successCallBack(success, userInfo, ret, isRunMain)
                                } else {
                                    failedCallBack(
                                        failed, rc.toInt(), "Result is null or empty, sid is $sid.",
                                        isRunMain
                                    )
                                }
                            } else if (rc == "5") {
                                // For rc "5" the msg field carries a numeric code, so msg "1002"
                                // gives errorCode 1002; a non-numeric msg throws and is reported
                                // by the catch as -1.
                                val errorCode = ret.optString("msg").toInt()
                                failedCallBack(
                                    failed,
                                    errorCode,
                                    "KuGou native error code is $errorCode, sid is " + sid,
                                    isRunMain
                                )
                            } else {
                                // Other rc values become the error code; a missing rc reads as an
                                // empty string, whose toInt throws, so the catch reports -1
                                // instead.
                                failedCallBack(
                                    failed, rc.toInt(), ret.optString("msg") + "sid is " + sid,
                                    isRunMain
                                )
                            }
                        } catch (e: Exception) {
                            failedCallBack(
                                failed, -1, "There is a problem when parsing json data.", isRunMain
                            )
                        }
                    }
                }
            }
        } else {
            failedCallBack(
                failed, -1, "Common request params has changed, now is invalid.", isRunMain
            )
        }
    }

    /**
     * Log 信息， Debug 时开启
     */
    fun logInterceptor(isDebug: Boolean) {
        // Removing before adding keeps this idempotent: two calls with true still leave one copy
        // of each interceptor on the shared FuelManager.
        if (isDebug) {
            //单独清理
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(responseLogInterceptor)
            //重新设置
            FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.addResponseInterceptor(responseLogInterceptor)
        } else {
            //单独清理
            FuelManager.instance.removeRequestInterceptor(LogRequestInterceptor)
            FuelManager.instance.removeResponseInterceptor(responseLogInterceptor)
        }
    }


    /**
     * Log And Print  信息记录
     */
    @SuppressLint("LogNotTimber")
    private fun logResponseInterceptor(): ((Request, Response) -> Response) -> ((Request, Response) -> Response) =
        { next: (Request, Response) -> Response ->
            { request: Request, response: Response ->
                println("\n--> end: ${request.method}  ${request.url}")
                println("\nHeaders : (${response.headers.size})")
                response.headers.keys.forEach { key -> println("$key\uff1a${response.headers[key]}") }
                println("ResponseBody :  ${String(response.data, Charsets.UTF_8)}")
                // The response is passed on unchanged after printing, so logging does not alter
                // what callers receive.
                next(request, response)
            }
        }

    protected open fun invokePost(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any?>>? = null,
        success: (response: String) -> Unit,
        failed: (errorCode: Int, msg: String) -> Unit,
        isRunMain: Boolean = true
    ) {
        if (commonParams.isValid()) {
            // getPaParams also switches the global callback executor, so it must run before the
            // request is issued.
            val allParams = getPaParams(commonParams, appendParams, isRunMain)
            Fuel.post(path, allParams)
                .responseString { result ->
                    when (result) {
                        is Result.Failure -> failed(-1, result.getException().message ?: "")
                        is Result.Success -> success(result.value)
                    }
                }
        } else {
            // Unlike invoke, this failure is delivered synchronously on the caller's thread,
            // whatever isRunMain says.
            failed.invoke(-1, "Common request params has changed, now is invalid.")
        }
    }

    protected open fun invokeGet(
        path: String,
        commonParams: CommonRequestParams,
        appendParams: MutableList<Pair<String, Any?>>? = null,
        success: (response: String) -> Unit,
        failed: (errorCode: Int, msg: String) -> Unit,
        isRunMain: Boolean = true
    ) {
        if (commonParams.isValid()) {
            val allParams = getPaParams(commonParams, appendParams, isRunMain)
            Fuel.get(path, allParams).responseString { result ->
                when (result) {
                    is Result.Failure -> failed(-1, result.getException().message ?: "")
                    is Result.Success -> success(result.value)
                }
            }
        } else {
            // Delivered synchronously on the caller's thread, like the invalid-params case in
            // invokePost.
            failed(-1, "Common request params has changed, now is invalid.")
        }
    }

    /**
     * Merges common and extra params and, as a side effect, sets
     * FuelManager.instance.callbackExecutor, which applies to every request that completes after
     * it is set.
     */
    private fun getPaParams(
        commonParams: CommonRequestParams,
        appendParams: List<Pair<String, Any?>>?,
        isRunMain: Boolean = true
    ): List<Pair<String, Any?>> {
        val timestamp = System.currentTimeMillis()
        val allParams = commonParams.genParamsPair(timestamp)
        appendParams?.let { allParams.addAll(it) }
        if (!isRunMain) {
            FuelManager.instance.callbackExecutor = threadCallbackExecutor
        } else {
            FuelManager.instance.callbackExecutor = mainCallbackExecutor
        }
        return allParams
    }


    private fun successCallBack(
        success: (response: RemoteResponse) -> Unit,
        userInfo: JSONArray,
        ret: JSONObject,
        isRunMain: Boolean
    ) {
        if (isRunMain) {
            // run here is Kotlin's scope function, not Runnable.run: it hands this Runnable to
            // mHandler.post, so parsing and the success callback happen later on the main thread.
            Runnable {
                parseSuccessData(success, userInfo, ret)
            }.run { mHandler.post(this) }
        } else parseSuccessData(success, userInfo, ret)
    }

    private fun parseSuccessData(
        success: (response: RemoteResponse) -> Unit,
        userInfo: JSONArray,
        ret: JSONObject
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // optInt returns 0 for missing fields, so a reply without paging data reads as total 0,
        // offset 0 and limit 0.
        val total = ret.optInt("total")
        val sid = ret.optString("sid")
        val offset = ret.optInt("offset")
        val limit = ret.optInt("limit")
        success(RemoteResponse(currentTimeMillis, userInfo, total, sid, offset, limit))
    }

    private fun failedCallBack(
        failed: (errorCode: Int, msg: String) -> Unit,
        error: Int, message: String, isRunMain: Boolean
    ) {
        if (isRunMain) {
            mHandler.post { failed(error, message) }
        } else {
            // With isRunMain false the callback runs directly on the thread that delivered the
            // Fuel result.
            failed(error, message)
        }
    }


    open fun destroy() {
        // A null token removes every posted callback and message, so results queued but not yet
        // run are dropped; requests already sent are not cancelled here.
        mHandler.removeCallbacksAndMessages(null)
    }
}
