/*
 * Tests KuwoMusicRemote against the StandInServer, whose kuwo activation answers with a refusal,
 * along with the local parameter checks that fail before any request is sent. The top-level result
 * helper turns a success and failed callback pair into one returned value, blocking until either
 * is called. The other kuwo tests in this package use the same helper.
 */
package com.iflytek.aiui.player.players.kuwo

import com.iflytek.aiui.player.players.KuwoMusicRemote
import com.iflytek.aiui.player.players.Lyric
import com.iflytek.aiui.player.players.Song
import com.iflytek.aiui.player.players.SongList
import com.iflytek.aiui.player.players.UpdatePlaylistTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PlayerRoutes
import stubs.StandInServer

/** Waits for the one callback a call gives: its value, or the failure's code and message. */
fun <T> result(call: (success: (T) -> Unit, failed: (Int, String) -> Unit) -> Unit): Any? {
    // A single count, so whichever callback fires first releases the wait.
    val latch = CountDownLatch(1)
    var got: Any? = null
    // A failure is stored as a code-to-message Pair, so tests compare it directly with expected
    // pairs.
    call({ got = it; latch.countDown() }, { code, msg -> got = code to msg; latch.countDown() })
    // Fails the test if neither callback arrives within ten seconds.
    assertTrue("no callback", latch.await(10, TimeUnit.SECONDS))
    return got
}

@RunWith(RobolectricTestRunner::class)
class KuwoMusicRemoteTest {
    private lateinit var server: StandInServer
    private lateinit var remote: KuwoMusicRemote

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The common parameter string sets appId, appKey and serialNumber, and points host at the
        // server.
        remote = KuwoMusicRemote("appId=a,appKey=k,serialNumber=sn,host=${server.host}")
    }

    @After
    fun tearDown() {
        remote.destroy()
        server.stop()
    }

    @Test
    fun aGatedCallStopsAtTheRefusedActivation() {
        val got = result<List<Lyric>> { ok, failed -> remote.getLyric("1001", ok, failed) }
        // getLyric waits on activation. The server refuses it, so failed gets 403 with the refusal
        // message and activated stays false.
        assertEquals(403 to PlayerRoutes.REFUSED["msg"], got)
        assertFalse(remote.activated)
    }

    @Test
    fun musicInfoGivesTheCatalogueSongsOfTheIds() {
        @Suppress("UNCHECKED_CAST")
        val songs = result<List<Song>> { ok, failed -> remote.getMusicInfo(arrayOf(1003L, 1001L), ok, failed) } as List<Song>
        assertEquals(listOf(1003L to "Mountain Song", 1001L to "Morning Light"), songs.map { it.id to it.name })
        assertEquals("Lin Yue", songs[1].artist)

        // An empty id array succeeds with an empty list.
        assertEquals(emptyList<Song>(), result<List<Song>> { ok, failed -> remote.getMusicInfo(arrayOf(), ok, failed) })
    }

    @Test
    fun renewalWalksEveryPayTypeAndFindsNoneSigned() {
        val got = result<Unit> { ok, failed ->
            remote.unsignNopassOrRenewal("tok", KuwoMusicRemote.AUTOPAY, { ok(Unit) }, failed)
        }
        // Every pay type is checked and none is signed, so failed gets -1 with the no-renewal
        // message.
        assertEquals(-1 to "没有自动续费产品", got)
        // One sign check per pay type, wxpay then alipay, each with the token and the autoPay
        // type.
        assertEquals(listOf(Triple("tok", "autoPay", "wxpay"), Triple("tok", "autoPay", "alipay")), server.kuwo.signChecks)
    }

    @Test
    fun localChecksFailWith10001BeforeAnyRequest() {
        // Empty search keys fail with 10001 before any request is sent.
        val search = result<SongList> { ok, failed -> remote.searchSongByKey("", "", "", success = ok, failed = failed) }
        assertEquals(10001, (search as Pair<*, *>).first)

        // createOrUpdatePlayList hands this task to the activation gate; its own check comes first
        val create = result<Boolean> { ok, failed -> UpdatePlaylistTask(KuwoMusicRemote.CREATE, "", "", failed, remote, ok)() }
        // The task's own check rejects the empty arguments with 10001.
        assertEquals(10001, (create as Pair<*, *>).first)

        // A string lacking appId and serialNumber makes even getMusicInfo fail with 10001 and the
        // parameter message.
        val invalid = KuwoMusicRemote("appKey=k,host=${server.host}")
        val info = result<List<Song>> { ok, failed -> invalid.getMusicInfo(arrayOf(1001L), ok, failed) }
        assertEquals(10001 to "The common request parameter Settings are incorrect", info)
    }
}
