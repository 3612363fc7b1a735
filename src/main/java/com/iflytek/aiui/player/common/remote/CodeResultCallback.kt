/*
 * Routes a Fuel request result to one of two callbacks. A JSON body whose code is 200 goes to
 * success as the raw string. Transport errors, unparsable bodies and other codes go to failure
 * with a code and a message.
 */
package com.iflytek.aiui.player.common.remote

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import org.json.JSONObject

internal class CodeResultCallback(
    private val failed: (code: Int, errString: String) -> Unit,
    private val success: (String) -> Unit
) : (Result<String, FuelError>) -> Unit {

    override fun invoke(result: Result<String, FuelError>) {
        if (result is Result.Failure) {
            failed.invoke(-1, result.getException().message ?: "")
        } else if (result is Result.Success) {
            try {
                val json = JSONObject(result.value)
                // optInt gives 0 when code is missing or not numeric, so such a body counts as a
                // failure.
                val code = json.optInt("code")
                if (code == 200) {
                    success.invoke(result.value)
                } else if (json.has("msg")) {
                    failed.invoke(code, json.optString("msg"))
                } else if (json.has("desc")) {
                    failed.invoke(code, json.optString("desc"))
                } else {
                    failed.invoke(code, "unknown error")
                }
            } catch (e: Exception) {
                failed.invoke(-1, e.message ?: "")
            }
        }
    }
}
