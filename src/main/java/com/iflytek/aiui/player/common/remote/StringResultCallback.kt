/*
 * Routes a Fuel request result to two callbacks, expecting JSON with an rc string and a result
 * array. An rc of "0" with a non-empty array sends the first element, re-serialised, to success.
 * Every other case goes to failure, using -1 for transport and parse errors.
 */
package com.iflytek.aiui.player.common.remote

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import org.json.JSONObject

internal class StringResultCallback(
    private val failed: (code: Int, errString: String) -> Unit,
    private val success: (String) -> Unit
) : (Result<String, FuelError>) -> Unit {

    override fun invoke(result: Result<String, FuelError>) {
        if (result is Result.Failure) {
            failed.invoke(-1, result.getException().message ?: "")
        } else if (result is Result.Success) {
            try {
                val json = JSONObject(result.value)
                val rc = json.optString("rc")
                if (rc == "0") {
                    val data = json.optJSONArray("result")
                    if (null == data || data.length() == 0) {
                        failed.invoke(-1, "empty result")
                    } else {
                        val item = data.optJSONObject(0)
                        success.invoke(item.toString())
                    }
                } else {
                    // A missing rc becomes "" and a non-numeric rc makes parseInt throw, so the
                    // catch reports it as -1 with the exception message.
                    failed.invoke(Integer.parseInt(rc), json.optString("msg"))
                }
            } catch (e: Exception) {
                failed.invoke(-1, e.message ?: "")
            }
        }
    }
}
