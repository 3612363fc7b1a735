/*
 * Drives a MetaMediaPlayer under Robolectric's shadow media player and checks the order of
 * listener callbacks, which are recorded as strings in events. The main looper only runs when a
 * test idles it, so callbacks posted to it arrive at those points and not during the calls
 * themselves. The Logger accepts records and does nothing with them.
 */
package com.iflytek.aiui.player.common

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.player.MetaListener
import com.iflytek.aiui.player.common.player.MetaMediaPlayer
import com.iflytek.aiui.player.common.player.MetaState
import com.iflytek.aiui.player.common.storage.Storage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaPlayerStatesTest {
    private val events = mutableListOf<String>()
    private val listener = object : MetaListener {
        override fun onReady() { events += "ready" }
        override fun onStateChange(state: MetaState) { events += state.name }
        override fun onError(error: Int, description: String) { events += "error $error" }
        override fun onUrl(urlJson: JSONObject) { events += "url" }
        override fun onRelease() { events += "release" }
    }
    private val noLogger = object : Logger {
        override fun record(record: Record, success: () -> Unit, failed: (Int, String) -> Unit) {}
    }

    private fun player(): MetaMediaPlayer {
        val context = RuntimeEnvironment.getApplication()
        return MetaMediaPlayer(context, mutableMapOf(), Storage(context), noLogger)
    }

    private fun item(url: String) = MetaItem(JSONObject().put("url", url), "", "")

    @Test
    fun onePlayGoesThroughLoadingPlayingPausedAndComplete() {
        // Registers the URL as a 3000 ms track with no preparation delay, so the shadow player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://a/1.mp3"), ShadowMediaPlayer.MediaInfo(3000, 0))
        val player = player()
        player.addListener(listener)
        player.initialize()
        player.play(item("http://a/1.mp3"))
        // 500 ms of looper time lets playback start but stays short of the 3000 ms track, so
        // getDuration is read while playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(3000L, player.getDuration())
        player.pause()
        player.resume()
        // Five seconds of looper time run past the end of the track, which produces COMPLETE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        player.release()
        // ready and READY come from initialize, before play, and release is told to the listener
        // before the state goes to IDLE.
        assertEquals(listOf("ready", "READY", "LOADING", "PLAYING", "PAUSED", "PLAYING", "COMPLETE", "release", "IDLE"), events)
    }

    @Test
    fun anInactivePlayerTellsNothingAndALateListenerStillHearsReady() {
        val player = player()
        // With mActive off, no callback reaches the listener, not even for a URL that has no media
        // info registered.
        player.mActive = false
        player.addListener(listener)
        player.initialize()
        player.play(item("http://a/unknown.mp3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events)

        // Adding a listener after initialize gives it ready straight away, even while the player
        // is inactive.
        player.addListener(listener)
        assertEquals(listOf("ready"), events)
        // canDispose is false for an item whose JSON has no url.
        assertEquals(false, player.canDispose(MetaItem(JSONObject(), "", "")))
    }
}
