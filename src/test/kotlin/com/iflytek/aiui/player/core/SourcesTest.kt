/*
 * Plays netease, kugou, kuwo and tme items through AIUIPlayer, whose URLs come from routes on the
 * StandInServer. It checks callback order, play logging, failures and what getAudioUrls returns.
 * Ids 1001 to 1004 resolve to server songs, while 9999 draws errors. Some tests replace a route
 * with server.route to force an empty URL or to hold an answer back.
 */
package com.iflytek.aiui.player.core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.iflytek.aiui.player.common.error.ErrorDef
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Items whose audio URL comes from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SourcesTest : PlayerTestBase() {

    @Test
    fun aNeteaseItemPlaysFromItsUrlAndListenersHearTheUrl() {
        val player = readyPlayer()
        player.play(list(item("1003", "source" to "netease")))
        waitFor { "COMPLETE" in events }
        // The netease player reports its URL through onMediaUrl after LOADING and before PLAYING.
        assertEquals(listOf("item 1003", "LOADING", "url", "PLAYING", "COMPLETE"), events)
    }

    @Test
    fun aKugouItemPlaysFromItsTrackLinkAndItsFinishedPlayIsLogged() {
        val player = readyPlayer()
        player.play(list(item("1004", "source" to "kugou")))
        // The play log shows up only after COMPLETE, so both are awaited.
        waitFor { "COMPLETE" in events && server.player.logs.isNotEmpty() }
        assertEquals(listOf("item 1004", "LOADING", "PLAYING", "COMPLETE"), events)
        val log = server.player.logs.single()
        // playTime is 1000, the one-second duration from PlayerTestBase, and clientDeviceId is the
        // configured serialNumber.
        assertEquals(listOf("kugou", "1004", "sn1", "1000"), listOf(log["sourceType"], log["resourceId"], log["clientDeviceId"], log["playTime"]))
    }

    @Test
    fun kuwoItemsAreRefusedAtActivationOrSkipped() {
        val player = readyPlayer()
        player.play(list(item("1001", "source" to "kuwo")))
        // The server refuses kuwo activation, and the refusal's 403 reaches the listener as an
        // error.
        waitFor { "error 403" in events }
        assertEquals(listOf("error 403"), events.filter { it.startsWith("error") })

        events.clear()
        // With auto skip, the refused kuwo item is passed over without any error and a plays to
        // the end.
        player.mAutoSkipError = true
        player.play(list(item("1001", "source" to "kuwo"), urlItem("a")))
        waitFor { "COMPLETE" in events }
        assertTrue(events.none { it.startsWith("error") })
    }

    @Test
    fun audioUrlsOfAMixedListHavePathsOrTheRefusal() {
        val player = readyPlayer()
        val items = list(item("1002", "source" to "kuwo"), item("1001", "source" to "tme"),
            item("1003", "source" to "netease"), item("1004", "source" to "kugou"), urlItem("a"))
        var result: JSONArray? = null
        player.getAudioUrls(items, "musicX") { result = it }
        waitFor { result != null }
        val answers = (0 until 5).map { result!!.getJSONObject(it) }
        // Only the kuwo item fails, with resultCode -1 and an empty path. The tme item for 1001
        // gets song1.wav like the others get their paths.
        assertEquals(listOf(-1, 0, 0, 0, 0), answers.map { it.getInt("resultCode") })
        assertEquals(listOf("", "song1.wav", "song3.wav", "song4.wav", "song1.wav"), answers.map { it.getString("audiopath").substringAfterLast('/') })
    }

    @Test
    fun anEmptyUrlAServerErrorCodeAndNoNetworkReachTheListeners() {
        val player = readyPlayer()
        // ret 0 with an empty url must end in ERROR_RETRIEVE_URL_EMPTY.
        server.route("/netease/song/url") { mapOf("ret" to 0, "data" to mapOf("url" to "")) }
        player.play(list(item("1003", "source" to "netease")))
        waitFor { "error ${ErrorDef.ERROR_RETRIEVE_URL_EMPTY}" in events }

        // For the unknown id 9999, kugou reports ERROR_RETRIEVE_URL_FAILED, while netease yields
        // error 404.
        player.play(list(item("9999", "source" to "kugou")))
        waitFor { "error ${ErrorDef.ERROR_RETRIEVE_URL_FAILED}" in events }
        player.play(list(item("9999", "source" to "netease")))
        waitFor { "error 404" in events }

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the kuwo play fails with ERROR_NETWORK_DISCONNECTED.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        player.play(list(item("1001", "source" to "kuwo")))
        waitFor { "error ${ErrorDef.ERROR_NETWORK_DISCONNECTED}" in events }
    }

    @Test
    fun skippingAnItemWhileItsUrlLoadsLeavesOnlyTheNextItemPlaying() {
        val sources = CopyOnWriteArrayList<DataSource>()
        // Records each data source handed to the media player, to show which URLs were actually
        // loaded.
        ShadowMediaPlayer.setMediaInfoProvider { sources += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        val answer = CountDownLatch(1)
        // The handler blocks on the latch, holding back the netease URL until the test releases
        // it.
        server.route("/netease/song/url") { answer.await(); mapOf("ret" to 0, "data" to server.player.songUrl(server.song("1003")!!)) }
        val player = readyPlayer()
        player.play(list(item("1003", "source" to "netease"), urlItem("b")))
        // next is called while the URL request for 1003 is still blocked.
        assertTrue(player.next())
        waitFor { "PLAYING" in events }
        answer.countDown()
        // the netease URL arrives late, once its player is no longer the active one
        waitFor { "url" in events }
        // Draining the looper lets any late handling of the netease URL run before sources is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Only b's URL reached the media player. The late netease URL was reported but never
        // loaded.
        assertEquals(listOf(DataSource.toDataSource("${server.host}/audio/song1.wav")), sources)
    }
}
