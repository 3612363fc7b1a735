/*
 * Parses a comma-separated key=value string into credentials and a list of common request
 * parameters, then builds a signed copy for each request. The init block parses at construction
 * time. The copy constructor starts from an empty string and then copies the fields and
 * parameters. Because of this, addAuthorization can append date, host and authorization to a fresh
 * copy, and repeated calls never grow this instance's list.
 */
package com.iflytek.aiui.player.players.netease

import android.text.TextUtils
import com.iflytek.aiui.player.common.data.CommonRequestParams
import com.iflytek.aiui.player.common.utils.AuthUtil
import com.iflytek.aiui.player.common.utils.TimeUtil
import java.util.regex.Pattern

/**
 * 网易参数定义
 */
class NeteaseRequestParams(commonParams: String) : CommonRequestParams("") {
    private var appSecret: String = ""

    init {
        this.commonParams = commonParams
        parseCommonParameter()
    }

    /**
     * Delegating with an empty string parses to an empty list, so the list holds only the other
     * instance's entries.
     */
    constructor(other: NeteaseRequestParams):this(""){
        this.appId=other.appId
        this.appKey=other.appKey
        this.appSecret=other.appSecret
        this.serialNumber=other.serialNumber
        commonParameters.addAll(other.commonParameters)
    }

    override fun parseCommonParameter() {
        commonParameters.clear()
        val commonParams = commonParams.split(",")
        for (item in commonParams) {
            val keyValue = item.split("=")
            // An item without exactly one '=' is dropped, such as "a=b=c" or a bare "a".
            if (keyValue.size == 2) {
                // strip all whitespace from key and value
                val key = if (keyValue[0].isNotEmpty()) Pattern.compile("\\s*|\t|\r|\n").matcher(keyValue[0]).replaceAll("") else ""
                val value = if (keyValue[1].isNotEmpty()) Pattern.compile("\\s*|\t|\r|\n").matcher(keyValue[1]).replaceAll("") else ""

                // Unknown keys set no field but are still kept as plain parameters below.
                when (key) {
                    "appKey" -> {
                        appKey = value
                    }
                    "serialNumber" -> {
                        serialNumber = value
                    }
                    "appId" -> {
                        appId = value
                    }
                    "appSecret" -> {
                        appSecret = value
                    }
                    "host" -> {
                        host = value
                    }
                }
                // the credentials are not sent as plain parameters
                if (key != "appKey" && key != "appSecret") {
                    commonParameters.add(key to value)
                }
            }
        }
    }

    /**
     * Signs the request with the current RFC 1123 time, the URL's host, the method and both
     * credentials. The extra entries go only into the returned copy.
     */
    fun addAuthorization(requestUrl:String,method:String):NeteaseRequestParams{
        val date = TimeUtil.getDateTimeRFC1123()
        val url = AuthUtil.toURL(requestUrl)
        val authorization = AuthUtil.genAuthorization(url,appKey,appSecret, method, date)
        val neteaseRequestParams= NeteaseRequestParams(this)
        val dict = neteaseRequestParams.commonParameters
        dict.add("date" to date)
        dict.add("host" to url.host)
        dict.add("authorization" to authorization)
        return neteaseRequestParams
    }

    override fun isValid():Boolean{
        // All four credentials must be non-empty, and host is not checked.
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret) && !TextUtils.isEmpty(serialNumber)
    }
}
