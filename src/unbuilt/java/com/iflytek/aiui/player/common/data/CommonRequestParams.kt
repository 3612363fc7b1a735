/*
 * Turns a comma-separated "key=value" string into an ordered pair list and the appId, appKey and
 * serialNumber fields. It then builds request parameters from that list, with an MD5 token and a
 * timestamp appended. Parsing runs at construction, and calling parseCommonParameter again after
 * changing commonParams rebuilds the list.
 */
package com.iflytek.aiui.player.common.data

import java.security.MessageDigest

/**
 * 基础参数抽象类
 * @param commonParams 以 "key=value" 形式、逗号分隔的公共参数
 */
abstract class CommonRequestParams(commonParams: String) {

    var commonParameters = mutableListOf<Pair<String, Any?>>()
    var appKey = ""
    var serialNumber = ""
    var appId = ""
    var commonParams = commonParams

    init {
        parseCommonParameter()
    }

    open fun parseCommonParameter() {
        commonParameters.clear()
        commonParams.split(",").forEach { item ->
            val keyValue = item.split("=")
            // Entries without exactly one '=' are skipped, so "a=b=c" and "flag" are dropped,
            // while "x=" is kept with an empty value. Whitespace anywhere in a key or value is
            // stripped, so " appId = a1" yields appId to "a1".
            if (keyValue.size == 2) {
                val k = keyValue[0].takeIf { it.isNotEmpty() }?.replace("\\s*|\t|\r|\n".toRegex(), "") ?: ""
                val v = keyValue[1].takeIf { it.isNotEmpty() }?.replace("\\s*|\t|\r|\n".toRegex(), "") ?: ""
                when (k) {
                    "appKey" -> appKey = v
                    "serialNumber" -> serialNumber = v
                    "appId" -> appId = v
                }
                commonParameters.add(k to v)
            }
        }
    }

    /**
     * 生成公共参数
     */
    open fun genParamsPair(timestamp: Long): List<Pair<String, Any?>> {
        val paramsPair = mutableListOf<Pair<String, Any?>>()
        // Copies the list so the appended token and timestamp never reach commonParameters.
        paramsPair.addAll(commonParameters)
        paramsPair.add("token" to generateToken(timestamp))
        paramsPair.add("timestamp" to timestamp)
        return paramsPair
    }

    abstract fun isValid(): Boolean

    /**
     * 封装token，token = MD5(appid + appkey + timestamp) 转16进制
     */
    protected fun generateToken(timestamp: Long) = (appId + appKey + timestamp).let { str ->
        MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { b ->
            String.format("%02x", b)
        }
    }
}
