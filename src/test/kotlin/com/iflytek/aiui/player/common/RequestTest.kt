/*
 * Checks that Request.decodeRequest gives a KGTokenUpdate only for the updateKGAuth method. It
 * also checks that a KGTokenUpdate survives both a JSON text round trip and a Parcel round trip.
 */
package com.iflytek.aiui.player.common

import android.os.Parcel
import com.iflytek.aiui.player.common.request.KGTokenUpdate
import com.iflytek.aiui.player.common.request.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    @Test
    fun decodesUpdateKGAuthAndNothingElse() {
        val sent = KGTokenUpdate.createFor(42, "tok")
        val decoded = Request.decodeRequest(JSONObject(sent.toJSONString()))
        assertTrue(decoded is KGTokenUpdate)
        decoded as KGTokenUpdate
        assertEquals(42, decoded.updatedUID)
        assertEquals("tok", decoded.updatedToken)
        // Equality after the round trip shows that every compared field survived the JSON text.
        assertEquals(sent, decoded)

        // Any other method, or an object with no method at all, decodes to null.
        assertNull(Request.decodeRequest(JSONObject("""{"jsonrpc":"2.0","id":1,"method":"getKGAuth","params":{}}""")))
        assertNull(Request.decodeRequest(JSONObject("{}")))
    }

    @Test
    fun missingParamsReadAsDefaultsAndAParcelKeepsTheRequest() {
        // Empty params read as uid 0 and an empty token rather than throwing.
        val empty = KGTokenUpdate(JSONObject("""{"id":7,"method":"updateKGAuth","params":{}}"""))
        assertEquals(0, empty.updatedUID)
        assertEquals("", empty.updatedToken)

        val parcel = Parcel.obtain()
        KGTokenUpdate.createFor(-1, "").writeToParcel(parcel, 0)
        // Rewinds the parcel so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0)
        val back = KGTokenUpdate.CREATOR.createFromParcel(parcel)
        assertEquals(-1, back.updatedUID)
        assertEquals("updateKGAuth", back.method)
    }
}
