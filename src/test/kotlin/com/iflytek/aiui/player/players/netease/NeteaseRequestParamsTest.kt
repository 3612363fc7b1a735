/*
 * Checks AuthUtil.genAuthorization against an HMAC-SHA256 authorization built here on its own,
 * then checks that addAuthorization returns appId and serialNumber plus date, host and
 * authorization, and leaves the params' own common parameters as they were.
 */
package com.iflytek.aiui.player.players.netease

import com.iflytek.aiui.player.common.utils.AuthUtil
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NeteaseRequestParamsTest {
    /** The authorization for key k and secret s, computed here on its own. */
    private fun authorization(host: String, date: String, requestLine: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("s".toByteArray(), "HmacSHA256")) }
        // The signed text is the host line, the date line and the request line ending in HTTP/1.1,
        // joined by newlines, and the whole header is then Base64-encoded.
        val signature = Base64.getEncoder().encodeToString(mac.doFinal("host: $host\ndate: $date\n$requestLine HTTP/1.1".toByteArray()))
        val header = "api_key=\"k\", algorithm=\"hmac-sha256\", headers=\"host date request-line\", signature=\"$signature\""
        return Base64.getEncoder().encodeToString(header.toByteArray())
    }

    @Test
    fun signsHostDateAndRequestLineWithTheSecret() {
        val date = "Fri, 18 Dec 2026 12:00:00 GMT"
        // Only the path is signed: neither the query ?x=1 nor the wss scheme appears in the
        // request line.
        assertEquals(authorization("music-api.example", date, "POST /manage/netease/redirect"),
            AuthUtil.genAuthorization(AuthUtil.toURL("wss://music-api.example/manage/netease/redirect?x=1"), "k", "s", "POST", date))

        val params = NeteaseRequestParams("appId=a,appKey=k,appSecret=s,serialNumber=sn")
        val signed = params.addAuthorization("http://127.0.0.1:8750/manage/netease/login/qrCode", "GET").commonParameters
        // The date is made when signing, so it is read back from the result; the host is signed
        // without the port 8750.
        val date2 = signed.toMap()["date"] as String
        assertEquals(listOf("appId" to "a", "serialNumber" to "sn", "date" to date2, "host" to "127.0.0.1",
            "authorization" to authorization("127.0.0.1", date2, "GET /manage/netease/login/qrCode")), signed)
        assertEquals(listOf("appId" to "a", "serialNumber" to "sn"), params.commonParameters)
    }
}
