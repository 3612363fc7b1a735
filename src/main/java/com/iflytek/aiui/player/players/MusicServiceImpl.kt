/*
 * Calls a remote content service over HTTP GET to bind or unbind a KuGou account for this device
 * and to resolve a track's audio link. Each request carries the app ID, the device ID, a
 * scene-based append condition and a token built by genToken from the same millisecond timestamp
 * that is sent alongside it. Replies are parsed as JSON and routed by their "rc" code: "0" calls
 * success, and anything else calls failed with a numeric code and message. Transport errors call
 * failed with -1.
 */
package com.iflytek.aiui.player.players

import com.github.kittinunf.fuel.Fuel
import java.security.MessageDigest
import org.json.JSONObject

/**
 * The four identity values are fixed per instance and reused in every request; host defaults to
 * the public endpoint but can be replaced.
 */
class MusicServiceImpl(private val appID: String, private val appKey: String, private val scene: String, private val deviceID: String,
                       private val host: String = "https://content.xfyun.cn") : MusicService {

    override fun bindKuGou(uid: String, token: String, success: () -> Unit, failed: (Int, String) -> Unit) {
        // Captured once so the token and the "timestamp" parameter match; two separate clock reads
        // could differ and the token would no longer correspond to the sent time.
        val timestamp = System.currentTimeMillis()

        // The KuGou user ID and token link that account to this device; the native client device
        // ID is sent as both clientDeviceId and serialNumber.
        Fuel.get("$host/music/bind", listOf(
                    "appId" to appID,
                    "token" to genToken(timestamp),
                    "timestamp" to timestamp,
                    "deviceId" to deviceID,
                    "append" to "{\"condition\":\"$scene-musicX\"}",
                    "kugouUserId" to uid,
                    "kugouUserToken" to token,
                    "clientId" to appID,
                    "clientDeviceId" to KuGouPlayerNative.clientDeviceID,
                    "serialNumber" to KuGouPlayerNative.clientDeviceID))
            .responseString { result ->
                when (result) {
                    is com.github.kittinunf.result.Result.Failure -> {
                        // -1 marks a transport failure, so callers can tell it apart from a server
                        // rc code.
                        failed(-1, result.getException().toString())
                    }
                    is com.github.kittinunf.result.Result.Success -> {
                        // The body is expected to be a JSON object holding at least "rc".
                        val ret = JSONObject(result.value)
                        val rc = ret.optString("rc")
                        when (rc) {
                            "0" -> {
                                success()
                            }
                            "5" -> {
                                val data = ret.optJSONArray("result").getJSONObject(0)
                                failed(rc.toInt(), data.optString("msg"))
                            }
                            else -> {
                                failed(rc.toInt(), ret.optString("msg"))
                            }
                        }
                    }
                }
            }

    }

    /**
     * Unbinding sends no KuGou user fields, only the app and device identity, so it acts on
     * whatever binding this device holds.
     */
    override fun unbindKuGou(success: () -> Unit, failed: (Int, String) -> Unit) {
        val timestamp = System.currentTimeMillis()

        Fuel.get("$host/music/unbind", listOf(
                        "appId" to appID,
                        "token" to genToken(timestamp),
                        "timestamp" to timestamp,
                        "deviceId" to deviceID,
                        "append" to "{\"condition\":\"$scene-musicX\"}",
                        "clientId" to appID,
                        "clientDeviceId" to KuGouPlayerNative.clientDeviceID))
                .responseString { result ->
                    when (result) {
                        is com.github.kittinunf.result.Result.Failure -> {
                            failed(-1, result.getException().toString())
                        }
                        is com.github.kittinunf.result.Result.Success -> {
                            val ret = JSONObject(result.value)
                            val rc = ret.optString("rc")
                            when (rc) {
                                "0" -> {
                                    success()
                                }
                                "5" -> {
                                    val data = ret.optJSONArray("result").getJSONObject(0)
                                    failed(rc.toInt(), data.optString("msg"))
                                }
                                else -> {
                                    failed(rc.toInt(), ret.optString("msg"))
                                }
                            }
                        }
                    }
                }
    }

    /**
     * Success receives only the "audiopath" string of the first result entry.
     */
    override fun retrieveKuGouURL(hash: String, albumId: String, success: (String) -> Unit, failed: (Int, String) -> Unit) {
        val timestamp = System.currentTimeMillis()
        Fuel.get("$host/music/tracklink", listOf(
                        "appId" to appID,
                        "token" to genToken(timestamp),
                        "timestamp" to timestamp,
                        "deviceId" to deviceID,
                        "append" to "{\"condition\":\"$scene-musicX\"}",
                        "itemid" to hash,
                        "albumid" to albumId,
                        "clientId" to appID,
                        "clientDeviceId" to KuGouPlayerNative.clientDeviceID
                ))
                .responseString { result ->
                    when (result) {
                        is com.github.kittinunf.result.Result.Failure -> {
                            failed(-1, result.getException().toString())
                        }
                        is com.github.kittinunf.result.Result.Success -> {
                            val ret = JSONObject(result.value)
                            val rc = ret.optString("rc")
                            if (rc == "0") {
                                val array = ret.optJSONArray("result")
                                // A zero rc with a missing or empty "result" array is still
                                // reported as a failure, with code -1 and "empty result".
                                if (array != null && array.length() != 0) {
                                    val data = array.optJSONObject(0)
                                    success(data.optString("audiopath"))
                                } else {
                                    failed(-1, "empty result")
                                }
                            } else {
                                // Unlike the bind calls, no rc has special handling here; every
                                // non-zero code takes its message from the top level.
                                failed(rc.toInt(), ret.optString("msg"))
                            }
                        }
                    }
                }
    }


    // Lower-case hex MD5 of appID + appKey + timestamp
    private fun genToken(timestamp: Long): String {
        // The timestamp is appended in decimal, e.g. app "a", key "k" and 1700 give the input
        // "ak1700".
        val result = appID + appKey + timestamp
        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(result.toByteArray())
        // Each byte of the 16-byte digest becomes two hex digits, giving a 32-character token; a
        // negative byte such as -1 formats as "ff".
        return digested.joinToString("") {
            String.format("%02x", it)
        }
    }

}
