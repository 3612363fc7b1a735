/*
 * Checks tme items from play to listen report: callback order, one play log per item, and the
 * listen report sent to tmeKugou. It also covers moving through the allRate formats to one the
 * song has, and falling back to the trial URL of a VIP-only song. An error comes only when no
 * format or URL is left.
 */
package com.iflytek.aiui.player.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tme items, whose URL comes from the stand-in's kugou track links. */
@RunWith(RobolectricTestRunner::class)
class TmePlayerTest : PlayerTestBase() {

    private fun tmeItem(id: String, vararg fields: Pair<String, String>) = item(id, "source" to "tme", *fields)

    @Test
    fun aTmeItemPlaysItsPlayIsLoggedAndItsListenIsReportedWhenTheNextStarts() {
        val player = readyPlayer()
        player.play(list(tmeItem("1001"), tmeItem("1004")))
        // Three things are awaited because the logs and listen reports arrive separately from the
        // player events.
        waitFor { "COMPLETE" in events && server.player.logs.size == 2 && server.tmeKugou.listens.isNotEmpty() }
        assertEquals(listOf("item 1001", "LOADING", "url", "PLAYING", "item 1004", "LOADING", "url", "PLAYING", "COMPLETE"), events)
        assertEquals(listOf("tme 1001", "tme 1004"), server.player.logs.map { "${it["sourceType"]} ${it["resourceId"]}" })
        val listen = server.tmeKugou.listens.single()
        // The listen for 1001 reports play_time 1000 and try_play 0, a full play of the one-second
        // track.
        assertEquals(listOf("1001", 1000, 0), listOf(listen["song_id"].asString, listen["play_time"].asInt, listen["try_play"].asInt))
    }

    @Test
    fun theFormatWalkMovesOnFromALackingFormatAndReportsTheLastFormatsError() {
        val player = readyPlayer()
        // song 1003 has only 24kaac
        player.play(list(tmeItem("1003", "allRate" to "128kmp3,24kaac")))
        waitFor { "COMPLETE" in events }
        events.clear()
        // With only 128kmp3 allowed there is no further format to move on to, so that format's 400
        // is reported.
        player.play(list(tmeItem("1003", "allRate" to "128kmp3")))
        waitFor { "error 400" in events }
        assertEquals(listOf("item 1003", "LOADING", "ERROR", "error 400"), events)

        // an earlier item's allRate leaves the format list of the next item whole
        events.clear()
        // With no allRate, the 24kaac default is tried and 1003 plays.
        player.play(list(tmeItem("1003", "defaultMusicFormat" to "24kaac")))
        waitFor { "COMPLETE" in events || "ERROR" in events }
        assertEquals(listOf("item 1003", "LOADING", "url", "PLAYING", "COMPLETE"), events)
    }

    @Test
    fun aVipOnlySongPlaysItsTrialAndASongWithoutAnyUrlIsAnError() {
        val player = readyPlayer()
        player.play(list(tmeItem("1002"), tmeItem("1001")))
        waitFor { "COMPLETE" in events && server.tmeKugou.listens.isNotEmpty() }
        // 1002 is played from its trial URL, and the listen report marks this with try_play 1.
        assertEquals(1, server.tmeKugou.listens.single()["try_play"].asInt)

        events.clear()
        // With both song_url and try_url empty, the URL is still announced, then the item ends in
        // ERROR with 5004.
        server.route("/tme/kugou/tracklink") { mapOf("code" to 200, "data" to mapOf("song_id" to "1001", "song_url" to "", "try_url" to "")) }
        player.play(list(tmeItem("1001")))
        waitFor { "error 5004" in events }
        assertEquals(listOf("item 1001", "LOADING", "url", "ERROR", "error 5004"), events)
    }
}
