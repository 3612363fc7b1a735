/*
 * Checks which fields TmeTmallDocList's equals and hashCode use: one JSON text is parsed twice
 * with Gson and the copy is changed step by step. A doc's name, the total and the station items
 * make no difference, while a station's name or an image map value inside a doc does.
 */
package com.iflytek.aiui.player.players.tme

import com.google.gson.Gson
import com.iflytek.aiui.player.players.TmeTmallDocList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmeTmallDocListTest {
    @Test
    fun listsCompareByTheContentOfDocsAndStations() {
        val json = """{"docs":[{"productid":"p1","picdomain":"d","imagePathMap":[{"key":"k","value":"v"}],"name":"Mood"}],
            "numFound":1,"start":0,"stations":[{"categoryid":"2001","name":"Quiet Evenings"}],"total":2,"stationItems":[{"songid":1002}]}"""
        val a = Gson().fromJson(json, TmeTmallDocList::class.java)
        val b = Gson().fromJson(json, TmeTmallDocList::class.java)
        // Two separately parsed objects with the same content compare equal and have equal hash
        // codes.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())

        // a doc's name, the total and the station items take no part
        b.docs!![0].name = "Travel"
        b.total = 3
        b.stationItems = null
        assertEquals(a, b)

        b.stations!![0].name = "On the Road"
        assertNotEquals(a, b)
        // The name is set back, so only the image map value differs in the last check.
        b.stations!![0].name = "Quiet Evenings"
        b.docs!![0].imagePathMap!![0].value = "w"
        assertNotEquals(a, b)
    }
}
