/*
 * Sends one playback Record to a remote log endpoint as a single HTTP GET and reports the outcome
 * through the caller's success and failed callbacks. The request carries the constructor's
 * credentials and device id, the record's fields, and a token that genToken derives from the same
 * timestamp.
 */
package com.iflytek.aiui.player.common.logger

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import java.security.MessageDigest
import org.json.JSONObject

class HttpLogger(
    private val appId: String,
    private val appKey: String,
    private val deviceID: String?,
    private val host: String = "http://sdklog.example"
) : Logger {

    override fun record(record: Record, success: () -> Unit, failed: (Int, String) -> Unit) {
        // Seconds, not milliseconds; this one value goes into both the token and the timestamp
        // parameter so they agree.
        val timestamp = System.currentTimeMillis() / 1000
        Fuel.get(
            "$host/music", listOf(
                "appId" to appId,
                "token" to genToken(timestamp),
                "deviceId" to deviceID,
                "clientDeviceId" to record.clientDeviceID,
                "timestamp" to timestamp,
                "sourceType" to record.source,
                "resourceId" to record.resourceID,
                "beginTime" to record.beginTime,
                "playTime" to record.playTime,
                "sid" to record.sid
            )
        ).responseString { result ->
            when (result) {
                is Result.Failure -> {
                    // A transport failure has no server code, so -1 is reported with the exception
                    // text.
                    failed(-1, result.getException().toString())
                }
                is Result.Success -> {
                    // A body that is not JSON reads as one without a code.
                    val ret = try { JSONObject(result.value) } catch (e: Exception) { JSONObject() }
                    val code = ret.optInt("code", -1)
                    // Only a code of 0 counts as success; any other code is passed on with the
                    // body's desc, e.g. code 3 calls failed(3, desc), and a missing code fails
                    // with -1.
                    if (code == 0) {
                        success()
                    } else {
                        failed(code, ret.optString("desc"))
                    }
                }
            }
        }
    }

    // Lowercase hex MD5 of appId + appKey + timestamp
    private fun genToken(timestamp: Long): String {
        val result = appId + appKey + timestamp
        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(result.toByteArray(Charsets.UTF_8))
        return digested.joinToString("") { "%02x".format(it) }
    }
}
