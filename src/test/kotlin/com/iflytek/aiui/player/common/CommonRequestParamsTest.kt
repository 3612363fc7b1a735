/*
 * Checks how CommonRequestParams parses its comma-separated key=value string and builds signed
 * request pairs. It uses an anonymous subclass whose isValid needs only a non-empty appId.
 */
package com.iflytek.aiui.player.common

import com.iflytek.aiui.player.common.data.CommonRequestParams
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonRequestParamsTest {
    private fun params(text: String) = object : CommonRequestParams(text) {
        override fun isValid() = appId.isNotEmpty()
    }

    /**
     * Lowercase hex MD5, the form the expected token is compared against.
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun parsesPairsKeepsAllButTheAppKeyAndSignsWithIt() {
        // Spaces around keys and values are trimmed, and the entries "bad" and "x=1=2" are
        // dropped. appKey is parsed into its field but left out of commonParameters.
        val p = params(" appId = a1 ,appKey=k2,serialNumber=sn3,scene=main,bad,x=1=2")
        assertEquals("a1", p.appId)
        assertEquals("k2", p.appKey)
        assertEquals("sn3", p.serialNumber)
        assertEquals(listOf("appId" to "a1", "serialNumber" to "sn3", "scene" to "main"), p.commonParameters)

        val pairs = p.genParamsPair(1000L)
        // The token is the MD5 of appId, appKey and timestamp joined with nothing between, here
        // "a1" + "k2" + "1000". token and timestamp are appended after the common parameters.
        assertEquals(p.commonParameters + listOf("token" to md5("a1k21000"), "timestamp" to 1000L), pairs)
    }

    @Test
    fun parsingAgainReplacesTheListAndALaterDuplicateWins() {
        // Both appId entries stay in the list, but the appId field keeps the later value.
        val p = params("appId=a,appId=b")
        assertEquals("b", p.appId)
        assertEquals(2, p.commonParameters.size)
        p.commonParams = "appId=c"
        // Changing commonParams has no effect until parseCommonParameter runs, and parsing again
        // replaces the list instead of appending to it.
        p.parseCommonParameter()
        assertEquals(listOf<Pair<String, Any>>("appId" to "c"), p.commonParameters)
    }
}
