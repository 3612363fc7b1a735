/*
 * Builds and posts a signed playback report. uploadPlayData wraps one play record in request
 * metadata using org.json and converts it to a Gson object. genSignature then stamps and hashes
 * that object, and the same object is posted, so the signed text and the sent body carry the same
 * timestamp.
 */
package com.iflytek.aiui.player.common.upload

import com.github.kittinunf.fuel.Fuel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class DataUploader(configParams: Map<String, String>) {

    private var mAppId: String? = null
    private var mAppKey: String? = null
    private var mDeviceId: String? = null
    private var mClientVer: String? = null
    private var mHost: String

    /**
     * A missing appId, appKey or serialNumber leaves its field null, and uploadPlayData then
     * returns without sending anything.
     */
    init {
        mAppId = configParams["appId"]
        mAppKey = configParams["appKey"]
        mDeviceId = configParams["serialNumber"]
        mClientVer = configParams["clientVer"]
        mHost = configParams["host"] ?: "https://upload.example"
    }

    // Stamps the body with the current time, then returns the hex MD5 of the body followed by the app key
    private fun genSignature(body: JsonObject): String {
        val timestamp = System.currentTimeMillis()
        // This replaces the timestamp already set by uploadPlayData, because the body is changed
        // in place and sent after this call.
        body.addProperty(KEY_TIMESTAMP, timestamp)
        val bodyString = JsonParser().parse(body.toString()).asJsonObject.toString() + mAppKey
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(bodyString.toByteArray())
        // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters.
        return bytes.joinToString ("") { "%02x".format(it) }
    }

    fun uploadPlayData(  nlpResult: JSONObject,
                         contentId: String,
                         playTime: Long,
                         isCompleted: Boolean){

        if (mAppId.isNullOrEmpty() ||
            mAppKey.isNullOrEmpty() ||
            mDeviceId.isNullOrEmpty()) {
            return
        }

        val body = JSONObject()
        body.put(KEY_APPID, mAppId)
        body.put(KEY_TIMESTAMP, System.currentTimeMillis())
        // With its hyphens removed, the random UUID leaves a 32-character hex nonce.
        body.put(KEY_NONCE, UUID.randomUUID().toString().replace("-", ""))
        body.put(KEY_PLATFORM, "android")
        body.put(KEY_CLIENT_VER, mClientVer)
        body.put(KEY_DEVICE_ID, mDeviceId?:"")
        body.put(KEY_BUSINESS, BUSINESS_AIUI)
        body.put(KEY_CLIENT_IP, "")

        val dataItem = JSONObject()
        dataItem.put(KEY_NLP_RESULT, nlpResult)
        dataItem.put(KEY_CONTENT_ID, contentId)
        dataItem.put(KEY_PLAY_TIME, playTime)
        // Completion is sent as 1 or 0, not as a boolean.
        dataItem.put(KEY_PLAY_COMPLETE, if (isCompleted) 1 else 0)

        // The data field is an array, but each call sends exactly one record.
        val dataArray = JSONArray()
        dataArray.put(dataItem)
        body.put(KEY_DATA, dataArray)

        // The body is converted to Gson because genSignature takes a JsonObject and adds its
        // timestamp to it.
        val bodyJsonObj: JsonObject = JsonParser().parse(body.toString()).asJsonObject
        val signature = genSignature(bodyJsonObj)
        // The request runs asynchronously and the response handler is empty, so nothing is done
        // with the result.
        Fuel.post(mHost + URL_UPLOADER)
            .header("Content-Type" to "application/json")
            .header("signature" to signature)
            .body(bodyJsonObj.toString())
            .responseString { response -> }
    }

    companion object {
        private const val URL_UPLOADER = "/ocp/message/report/data/v1/upload"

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
}
