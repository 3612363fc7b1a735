/*
 * Builds a signed JSON report of one playback event and posts it with Fuel. uploadPlayData
 * assembles the body with org.json and converts it to a Gson JsonObject. It passes that object to
 * genSignature, which writes a new timestamp into it before hashing. The posted text is serialized
 * from that same object afterwards, so the signed body and the sent body match.
 */
package com.iflytek.aiui.player.common.upload

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.security.MessageDigest
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

/**
 * Keys are read from configParams: appId, appKey and serialNumber are required by uploadPlayData,
 * while clientVer may be absent.
 */
class DataUploader(configParams: Map<String, String>) {
    private val mAppId = configParams["appId"]
    private val mAppKey = configParams["appKey"]
    private val mDeviceId = configParams["serialNumber"]
    private val mClientVer = configParams["clientVer"]

    companion object {
        private const val URL_UPLOADER = "https://report.example/ocp/message/report/data/v1/upload"
        private const val KEY_APPID = "app_id"
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_NONCE = "nonce"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_CLIENT_VER = "client_ver"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_BUSINESS = "business"
        private const val KEY_CLIENT_IP = "client_ip"
        private const val KEY_DATA = "data"
        private const val KEY_NLP_RESULT = "nlp_result"
        private const val KEY_CONTENT_ID = "content_id"
        private const val KEY_PLAY_TIME = "play_time"
        private const val KEY_PLAY_COMPLETE = "play_complete"

        private const val BUSINESS_AIUI = "aiui"
    }

    // MD5 hex of the body JSON (with a fresh timestamp) followed by the app key
    private fun genSignature(body: JsonObject): String {

        // This overwrites the timestamp set in uploadPlayData, changing the caller's object.
        val ts = System.currentTimeMillis()
        body.addProperty(KEY_TIMESTAMP, ts)

        val parser = JsonParser()
        val jsonObject = parser.parse(body.toString()).asJsonObject
        val originText = jsonObject.toString() + mAppKey
        // Each byte becomes two lowercase hex digits (a byte of -1 gives ff), so the signature is
        // 32 characters.
        return MessageDigest.getInstance("MD5").digest(originText.toByteArray())
                .joinToString("") { "%02x".format(it) }
    }

    fun uploadPlayData(nlpResult: JSONObject, contentId: String, playTime: Long, isCompleted: Boolean) {
        // Any missing or empty required value drops the report silently, and no request is made.
        if (mAppId.isNullOrEmpty() || mAppKey.isNullOrEmpty() || mDeviceId.isNullOrEmpty()) {
            return
        }

        val jsonBody = JSONObject()
        jsonBody.put(KEY_APPID, mAppId)
        jsonBody.put(KEY_TIMESTAMP, System.currentTimeMillis())
        // The nonce is a random UUID with its dashes removed, leaving 32 hex characters.
        jsonBody.put(KEY_NONCE, UUID.randomUUID().toString().replace("-", ""))
        jsonBody.put(KEY_PLATFORM, "android")
        // With org.json, putting a null clientVer removes the key, so client_ver is then left out
        // of the body.
        jsonBody.put(KEY_CLIENT_VER, mClientVer)
        jsonBody.put(KEY_DEVICE_ID, mDeviceId ?: "")
        jsonBody.put(KEY_BUSINESS, BUSINESS_AIUI)
        jsonBody.put(KEY_CLIENT_IP, "")
        val jsonObject = JSONObject()
        jsonObject.put(KEY_NLP_RESULT, nlpResult)
        jsonObject.put(KEY_CONTENT_ID, contentId)
        jsonObject.put(KEY_PLAY_TIME, playTime)
        jsonObject.put(KEY_PLAY_COMPLETE, if (isCompleted) 1 else 0)
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        jsonBody.put(KEY_DATA, jsonArray)

        val parser = JsonParser()
        val bodyJsonObj = parser.parse(jsonBody.toString()).asJsonObject
        // Signing must run before the body is serialized below, because it adds the timestamp that
        // is sent.
        val signature = genSignature(bodyJsonObj)

        Fuel.post(URL_UPLOADER)
                .header("Content-Type" to "application/json")
                .header("signature" to signature)
                .body(bodyJsonObj.toString())
                .responseString { result: Result<String, FuelError> ->

                }
    }
}
