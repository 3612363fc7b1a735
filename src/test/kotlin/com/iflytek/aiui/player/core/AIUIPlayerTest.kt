/*
 * Exercises AIUIPlayer end to end on top of PlayerTestBase: readiness, list playback, transport
 * controls, unplayable items, audio focus and audio URL lookup. Each test records listener
 * callbacks as strings and pumps the main looper with waitFor until an expected event shows up. It
 * then compares the whole sequence, so callback order is part of what is checked. Items with a url
 * play the server's song1.wav, which the shadow media player treats as a one-second track.
 */
package com.iflytek.aiui.player.core

import android.content.Context
import android.media.AudioManager
import com.iflytek.aiui.player.common.error.ErrorDef
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AIUIPlayerTest : PlayerTestBase() {

    @Test
    fun everyListenerHearsReadyOnceAllPlayersAreReadyAndALateOneToo() {
        val player = AIUIPlayer(RuntimeEnvironment.getApplication(), config())
        player.addListener(listener)
        player.initialize()
        waitFor { "ready" in events }
        // The READY state change reaches the listener before onPlayerReady.
        assertEquals(listOf("READY", "ready"), events)

        val late = mutableListOf<String>()
        // Delegation forwards every other callback to the shared listener, so only ready and state
        // changes land in late.
        player.addListener(object : PlayerListener by listener {
            override fun onPlayerReady() { late += "ready" }
            override fun onStateChange(state: PlayState) { late += state.name }
        })
        waitFor { late.size == 2 }
        // A listener added after readiness is told ready first, then the current READY state.
        assertEquals(listOf("ready", "READY"), late)

        player.release()
        waitFor { "release" in events }
        // Once release has been reported, the player is back in IDLE.
        assertEquals(PlayState.IDLE, player.currentState)
    }

    @Test
    fun aListOfTwoDirectUrlItemsIsPlayedInOrderToTheEnd() {
        val player = readyPlayer()
        assertTrue(player.play(list(urlItem("a"), urlItem("b"))))
        waitFor { "COMPLETE" in events }
        // Each item is announced by onMediaChange before its own LOADING and PLAYING. COMPLETE
        // comes only once, after the last item.
        assertEquals(listOf("item a", "LOADING", "PLAYING", "item b", "LOADING", "PLAYING", "COMPLETE"), events)
    }

    @Test
    fun pauseResumeSeekNextAndPrevious() {
        val player = readyPlayer()
        player.play(list(urlItem("a"), urlItem("b")))
        waitFor { "PLAYING" in events }
        player.pause()
        // pause and resume change currentState at once, without pumping the looper.
        assertEquals(PlayState.PAUSED, player.currentState)
        player.resume()
        assertEquals(PlayState.PLAYING, player.currentState)
        player.seekTo(400)
        // Position is polled because the seek takes effect only as the looper runs.
        waitFor { player.getCurrentPosition() >= 400 }
        // 1000 ms is the duration that PlayerTestBase's media info provider gives every URL.
        assertEquals(1000L, player.getDuration())

        events.clear()
        // On the two-item list, next from a moves to b and then fails at the end. previous moves
        // back to a and then fails at the start.
        assertTrue(player.next())
        assertFalse(player.next())
        assertTrue(player.previous())
        assertFalse(player.previous())
        waitFor { events.count { it == "item a" } == 1 && "PLAYING" in events }
        assertEquals(listOf("item b", "item a"), events.filter { it.startsWith("item") })
    }

    @Test
    fun anItemNoPlayerTakesIsAnErrorOrSkippedWithAutoSkip() {
        val player = readyPlayer()
        // A source that no player accepts gives ERROR with ERROR_PARAM and stops the list, so b is
        // never played.
        player.play(list(item("x", "source" to "nowhere"), urlItem("b")))
        waitFor { "ERROR" in events }
        assertEquals(listOf("item x", "ERROR", "error ${ErrorDef.ERROR_PARAM}"), events)

        events.clear()
        // With mAutoSkipError, the bad item is still announced but skipped without any ERROR state
        // or error callback.
        player.mAutoSkipError = true
        player.play(list(item("x", "source" to "nowhere"), urlItem("b")))
        waitFor { "COMPLETE" in events }
        assertEquals(listOf("item x", "item b", "LOADING", "PLAYING", "COMPLETE"), events)

        // skipping backwards, an error at the first item is reported
        events.clear()
        // index = 1 starts playback at b, so previous steps onto x.
        player.play(list(item("x", "source" to "nowhere"), urlItem("b"), item("y", "source" to "nowhere")), index = 1)
        waitFor { "PLAYING" in events }
        player.previous()
        waitFor { "ERROR" in events }
        assertEquals(listOf("item x", "ERROR", "error ${ErrorDef.ERROR_PARAM}"), events.takeLast(3))
    }

    @Test
    fun focusLossPausesAndGainResumesUnlessFocusIsTheAppsOwn() {
        val audioManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val player = readyPlayer()
        player.play(list(urlItem("a")))
        waitFor { "PLAYING" in events }
        // The focus listener is taken from the player's own request, so the changes below go
        // straight to the player.
        val focusListener = audioManager.lastAudioFocusRequest.listener
        focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(PlayState.PAUSED, player.currentState)
        focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(PlayState.PLAYING, player.currentState)
        player.release()

        events.clear()
        // When the focus request is refused, play ends in PAUSED instead of PLAYING.
        audioManager.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        val refused = readyPlayer()
        refused.play(list(urlItem("a")))
        waitFor { "PAUSED" in events }

        events.clear()
        val before = audioManager.lastAudioFocusRequest
        // With customAudioFocus the player reaches PLAYING without asking for focus, so the last
        // recorded request is still the earlier one.
        val custom = readyPlayer("customAudioFocus" to "true")
        custom.play(list(urlItem("a")))
        waitFor { "PLAYING" in events }
        assertEquals(before, audioManager.lastAudioFocusRequest)
    }

    @Test
    fun audioUrlsOfDirectUrlItemsComeBackOnTheMainThread() {
        val player = readyPlayer()
        var result: JSONArray? = null
        // The callback gets a JSONArray with one entry per item, in list order, each carrying
        // resultCode and audiopath.
        player.getAudioUrls(list(urlItem("a"), urlItem("b")), "musicX") { result = it }
        waitFor { result != null }
        // resultCode 0 marks an item whose path was found. For url items, the path is the url
        // itself.
        assertEquals(listOf(0, 0), (0 until 2).map { result!!.getJSONObject(it).getInt("resultCode") })
        assertEquals("${server.host}/audio/song1.wav", result!!.getJSONObject(1).getString("audiopath"))
    }
}
