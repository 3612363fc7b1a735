/*
 * Builds HTTP-signature style authorization values: toURL turns a websocket address into a URL,
 * and genAuthorization signs its host and path with the API secret.
 */
package com.iflytek.aiui.player.common.utils

import java.net.URL
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AuthUtil {
    private const val SIGN_FORMAT_APIKEY = "api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\""
    const val METHOD_GET = "GET"
    const val METHOD_POST = "POST"

    fun toURL(requestUrl: String): URL {
        val httpRequestUrl = requestUrl.replace("ws://","http://").replace("wss://","https://")
        return URL(httpRequestUrl)
    }

    // HMAC-SHA256 over host, date and request line, wrapped in a base64-encoded authorization string
    fun genAuthorization(requestUrl: URL, apiKey: String, apiSecret: String, method: String, date: String): String {

        // The signed text is three lines joined by newlines, for example host: h, date: d and GET
        // /v1 HTTP/1.1; the path carries no query string.
        val signStringSb = StringBuilder().append("host: ").append(requestUrl.host).append("\n").
            append("date: ").append(date).append("\n").
            append("${method} ").append(requestUrl.path).append(" HTTP/1.1")

        val utf8 = Charset.forName("UTF-8")
        val mac = Mac.getInstance("hmacsha256")
        val spec = SecretKeySpec(apiSecret.toByteArray(utf8), "hmacsha256")
        mac.init(spec)

        val signStrBytes = signStringSb.toString().toByteArray(utf8)
        val signStr = DataUtil.base64Encode(mac.doFinal(signStrBytes))

        val signatureStr = String.format(SIGN_FORMAT_APIKEY, apiKey, "hmac-sha256", "host date request-line", signStr)
        // The assembled header string is itself base64-encoded, so the signature ends up encoded
        // twice.
        return DataUtil.base64Encode(signatureStr.toByteArray(utf8))
    }
}
