/*
 * Example: plays a list of items with AIUIPlayer and prints every event. It runs under
 * Robolectric, which stands in for the Android host; the example does the host's part for the
 * media player (every URL it is given is a one-second track) and nothing more.
 *
 *   mvn -B -q test -Dtest=PlayListExample [-Dlist=example/list.json] [-Dhost=http://127.0.0.1:8750]
 *
 * The host setting points the library at the stand-in server in stubs/ (see the README); with
 * -DrpcPort=PORT the player also takes RPC requests from the peer listening on that port.
 */
package com.iflytek.aiui.player.example

import android.os.Looper
import com.iflytek.aiui.player.core.AIUIPlayer
import com.iflytek.aiui.player.core.PlayState
import com.iflytek.aiui.player.core.PlayerListener
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class PlayListExample {

    @Test
    fun play() {
        val items = JSONArray(File(System.getProperty("list", "example/list.json")).readText())
        val config = mutableMapOf("appId" to "example", "appKey" to "example-key", "appSecret" to "example-secret",
            "serialNumber" to "example-device", "scene" to "main")
        config["host"] = System.getProperty("host", "http://127.0.0.1:8750")
        System.getProperty("rpcPort")?.let { config["rpcPort"] = it }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        val player = AIUIPlayer(RuntimeEnvironment.getApplication(), config)
        var done = false
        player.addListener(object : PlayerListener {
            override fun onPlayerReady() {
                println("ready, playing ${items.length()} items")
                player.play(items, "musicX")
            }

            override fun onStateChange(state: PlayState) {
                println("state: $state")
                done = done || state == PlayState.COMPLETE
            }

            override fun onMediaChange(item: JSONObject) = println("item: $item")

            override fun onError(error: Int, description: String) {
                println("error $error: $description")
                // an app's choice: go on with the next item
                done = !player.next()
            }

            override fun onMediaUrl(urlJson: JSONObject) = println("media url: $urlJson")

            override fun onPlayerRelease() = println("released")
        })
        player.initialize()
        val end = System.currentTimeMillis() + 60_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
