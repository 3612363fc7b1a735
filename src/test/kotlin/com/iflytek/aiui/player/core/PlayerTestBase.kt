/*
 * Tests build their AIUIPlayer through readyPlayer, which waits for ready and then clears events,
 * so assertions start from the first callback after initialization. config supplies the
 * credentials and points host at the server. extra pairs come last in the map, so a key given
 * there overrides the default. item, urlItem and list build the JSON that play and getAudioUrls
 * take.
 */
package com.iflytek.aiui.player.core

import android.os.Looper
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.StandInServer

/**
 * Starts the stand-in server, does the host's part for the media player (every URL is a one-second
 * track) and records what an AIUIPlayer tells its listener.
 */
abstract class PlayerTestBase {
    lateinit var server: StandInServer
    /**
     * One list for every player a test creates, so callbacks from several players land together.
     */
    val events = mutableListOf<String>()
    val listener = object : PlayerListener {
        override fun onPlayerReady() { events += "ready" }
        override fun onStateChange(state: PlayState) { events += state.name }
        // itemid is read with optString, so an item without one is recorded as "item " with
        // nothing after.
        override fun onMediaChange(item: JSONObject) { events += "item ${item.optString("itemid")}" }
        override fun onError(error: Int, description: String) { events += "error $error" }
        override fun onMediaUrl(urlJson: JSONObject) { events += "url" }
        override fun onPlayerRelease() { events += "release" }
    }

    @Before
    fun startServer() {
        server = StandInServer().start()
        // Every data source is answered with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stopServer() = server.stop()

    fun config(vararg extra: Pair<String, String>) = mutableMapOf(
        "appId" to "app1", "appKey" to "key1", "appSecret" to "secret1", "serialNumber" to "sn1",
        "scene" to "main", "host" to server.host, *extra
    )

    fun readyPlayer(vararg extra: Pair<String, String>): AIUIPlayer {
        val player = AIUIPlayer(RuntimeEnvironment.getApplication(), config(*extra))
        player.addListener(listener)
        player.initialize()
        waitFor { "ready" in events }
        // Clearing here drops the initialization callbacks from each test's view.
        events.clear()
        return player
    }

    fun item(id: String, vararg fields: Pair<String, String>) =
        JSONObject().put("itemid", id).apply { fields.forEach { put(it.first, it.second) } }

    fun urlItem(id: String) = item(id, "url" to "${server.host}/audio/song1.wav")

    fun list(vararg items: JSONObject) = JSONArray().apply { items.forEach { put(it) } }

    /** Runs the main looper, its clock included, until the condition holds. */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The timeout runs on wall-clock time, while idleFor advances the looper's own clock.
            // The message includes events to show how far the test got.
            check(System.currentTimeMillis() < end) { "timed out; events: $events" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short sleep gives work on other threads real time to run between looper steps.
            Thread.sleep(5)
        }
    }
}
