/*
 * Parses a comma-separated key=value string into request parameters and builds the parameter list
 * for each request. The constructor stores the string and parses it at once. Parsing fills appId,
 * appKey and serialNumber, and keeps every pair except the app key in commonParameters.
 * genParamsPair then adds a token, the MD5 of appId, appKey and the timestamp, and the timestamp
 * itself.
 */
package com.iflytek.aiui.player.common.data

import java.security.MessageDigest

abstract class CommonRequestParams(commonParams: String) {
    var commonParams = ""
    var commonParameters: MutableList<Pair<String, Any>> = ArrayList()
    var appId = ""
    var appKey = ""
    var serialNumber = ""
    var host = ""

    companion object {
        const val APP_ID = "appId"
        const val APP_KEY = "appKey"
        const val APP_SECRET = "appSecret"
        const val SERIAL_NUMBER = "serialNumber"
        const val CLIENT_DEVICE_ID = "clientDeviceId"

        const val SCENE = "scene"
        const val HOST = "host"

        const val DATE = "date"
        const val AUTHORIZATION = "authorization"
    }

    init {
        this.commonParams = commonParams
        parseCommonParameter()
    }


    open fun parseCommonParameter() {
        // Clearing first means a second parse replaces the list rather than appending duplicates.
        commonParameters.clear()
        val commonParamsStrs = commonParams.split(",")
        commonParamsStrs.forEach {
            // Entries that split into anything but exactly two pieces are dropped, so "a=b=c" or a
            // bare "a" is ignored.
            val param = it.split("=")
            if (param.size == 2) {
                // All whitespace is stripped, so " appId = 123 " yields key appId and value 123.
                val key = param[0].replace("""\s*|\t|\r|\n""".toRegex(), "")
                val value = param[1].replace("""\s*|\t|\r|\n""".toRegex(), "")
                // With a duplicate key, the later value wins for the fields, while both pairs stay
                // in the list.
                when (key) {
                    APP_ID -> {
                        appId = value
                    }
                    APP_KEY -> {
                        appKey = value
                    }
                    SERIAL_NUMBER -> {
                        serialNumber = value
                    }
                    HOST -> {
                        host = value
                    }
                }
                // the app key only feeds the token and is not sent as a parameter
                if (key != APP_KEY) {
                    commonParameters.add(Pair(key, value))
                }
            }
        }
    }

    abstract fun isValid(): Boolean

    open fun genParamsPair(timestamp: Long): MutableList<Pair<String, Any>> {
        val parameters = ArrayList<Pair<String, Any>>()
        parameters.addAll(commonParameters)
        parameters.add("token" to genToken(timestamp))
        parameters.add("timestamp" to timestamp)
        return parameters
    }

    protected fun genToken(timestamp: Long): String {
        val tokenText = appId + appKey + timestamp
        val md = MessageDigest.getInstance("MD5")
        val array = md.digest(tokenText.toByteArray())
        // Each digest byte becomes two lowercase hex digits, giving a 32-character token.
        return array.joinToString("") { String.format("%02x", it) }
    }
}
