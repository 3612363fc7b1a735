/*
 * Runs NeteaseMusicRemote against a local StandInServer and checks which callback each call ends
 * in and with what value. One server starts before all tests and stops after them, and one remote,
 * built on first use with that server's host in its parameter string, serves every test. State
 * such as a saved token therefore carries from one test to the next in whatever order JUnit runs
 * them. The answer helper passes recording callbacks into a call and then idles the Robolectric
 * main looper until one of them fires, so anything queued on that looper can run while the test
 * thread waits.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Looper
import com.iflytek.aiui.player.common.data.RemoteResponse
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.PlayerRoutes
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class NeteaseMusicRemoteTest {
    /**
     * Server and remote are held statically, so all tests in the class share one server and one
     * remote.
     */
    companion object {
        private lateinit var server: StandInServer
        /** Made in the first test, once the main looper is there. */
        private val remote by lazy {
            // The host key points the remote at the local server; appKey k and appSecret s are the
            // pair that NeteaseRequestParamsTest signs with.
            NeteaseMusicRemote.createInstance("appId=a,appKey=k,appSecret=s,serialNumber=sn,host=${server.host}")
        }

        @BeforeClass @JvmStatic
        fun start() {
            // start() returns the server itself, which is why its result can be assigned here.
            server = StandInServer().start()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /** Runs one call and waits for its answer: the value, or the failure as code to message; null if none came. */
    private fun <T> answer(wait: Long = 10_000, call: ((T) -> Unit, (Int, String) -> Unit) -> Unit): Any? {
        val result = AtomicReference<Any?>()
        val done = CountDownLatch(1)
        // The latch opens on the first callback. If both callbacks fire, the later one overwrites
        // the result, but the wait has already ended.
        call({ result.set(it); done.countDown() }, { code, msg -> result.set(code to msg); done.countDown() })
        val deadline = System.currentTimeMillis() + wait
        // Each round waits 20 ms of real time and then moves the looper's clock 200 ms on. The
        // loop stops when a callback has fired or the wall-clock deadline has passed, so wait =
        // 1500 gives up after about 1.5 s.
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        // Null only when no callback fired before the deadline, which is what the cancelled-check
        // test relies on.
        return result.get()
    }

    @Test
    fun qrCodeSignsInAfterThePollAgainCodesAndASecondCheckIsRefused() {
        val qrcode = answer(call = remote::getLoginQrcode) as NeteaseQrcode
        assertTrue(qrcode.qrCodeUrl!!.contains(qrcode.uniKey!!))

        var refused: Any? = null
        // Both checks start back to back with the same key. The second is refused while the first
        // is still polling, and the first goes on to deliver the access token "at-" plus the key.
        val signedIn = answer<NeteaseRemoteResponse<String>> { s, f ->
            remote.checkQrcodeAuth(qrcode.uniKey!!, s, f)
            // Only the first check's callbacks open the latch, so refused is read after the first
            // check has finished.
            remote.checkQrcodeAuth(qrcode.uniKey!!, { refused = it }, { code, msg -> refused = code to msg })
        } as NeteaseRemoteResponse<*>
        assertEquals(10002 to "invalid operation", refused)
        assertEquals(0, signedIn.code)
        assertEquals("at-${qrcode.uniKey}", signedIn.data)
    }

    @Test
    fun aCancelledCheckAnswersNothingAndFreesTheNext() {
        val qrcode = answer(call = remote::getLoginQrcode) as NeteaseQrcode
        // After cancelling, neither callback fires within the 1.5 s wait, so answer returns null.
        assertNull(answer<NeteaseRemoteResponse<String>>(1500) { s, f ->
            remote.checkQrcodeAuth(qrcode.uniKey!!, s, f)
            remote.cancelCheckQrcodeAuth()
        })
        // A new check after the cancel is accepted rather than refused with 10002, and ends on the
        // server's 800 for an unknown key.
        assertEquals(800 to "qr code expired", answer<NeteaseRemoteResponse<String>> { s, f -> remote.checkQrcodeAuth("unknown", s, f) })
    }

    @Test
    fun h5LoginUrlsCarryTheCallbackAndTheState() {
        val page = answer<NeteaseRemoteResponse<String>> { s, f -> remote.getLoginH5("http://app/cb", s, f) } as NeteaseRemoteResponse<*>
        // The callback URL is percent-encoded as the value of user_callback_url.
        assertEquals("${server.host}/netease/login/page?user_callback_url=http%3A%2F%2Fapp%2Fcb", page.data)
        val withState = answer<NeteaseRemoteResponse<String>> { s, f -> remote.getLoginH5WithCallback("http://app/cb", "st1", s, f) }
        // The state variant is the plain login URL with "&state=st1" appended.
        assertEquals("${page.data}&state=st1", (withState as NeteaseRemoteResponse<*>).data)
    }

    @Test
    fun aSavedTokenSignsInUntilUnbind() {
        val token = answer<NeteaseToken> { s, f -> remote.getToken("c1", s, f) } as NeteaseToken
        // Data-class equality compares access token, refresh token and expiry together.
        assertEquals(NeteaseToken("at-c1", "rt-c1", 7200), token)
        answer<NeteaseRemoteResponse<String>> { s, f -> remote.saveToken(token.accessToken!!, token.refreshToken, token.expireIn, s, f) }
        val profile = answer(call = remote::getUserProfile) as NeteaseUserProfile
        // The server keys accounts by the serialNumber value sn, and the first element of each
        // entry is the user id.
        assertEquals(server.netease.accounts["sn"]!!.first, profile.id)
        assertEquals(0, profile.redVipLevel)
        assertEquals(0, profile.vipDetail!!.size)

        // After unBind the same remote is signed out, so the profile call fails with 401.
        assertEquals(0, (answer(call = remote::unBind) as NeteaseRemoteResponse<*>).code)
        assertEquals(401 to "not signed in", answer(call = remote::getUserProfile))
    }

    @Test
    fun queryUserInfoListsTheBoundAccount() {
        // Saves a token first, so the call is signed in whether or not the unbind test ran before.
        answer<NeteaseRemoteResponse<String>> { s, f -> remote.saveToken("at-u", null, null, s, f) }
        val info = answer(call = remote::queryUserInfo) as RemoteResponse
        assertEquals(1, info.total)
        assertEquals("netease", info.info.getJSONObject(0).getString("source"))
        assertEquals(server.netease.accounts["sn"]!!.first, info.info.getJSONObject(0).getString("userId"))
        assertEquals(false, info.info.getJSONObject(0).getBoolean("vip"))

        // a reply without its counts reads them as 0
        server.route("/manage/music/userinfo") { mapOf("rc" to "0", "sid" to "s1", "result" to listOf(mapOf("source" to "netease"))) }
        // The replacement route stays on the shared server until PlayerRoutes(server) reinstalls
        // the routes.
        assertEquals(0, (answer(call = remote::queryUserInfo) as RemoteResponse).total)
    }

    @Test
    fun searchFindsTwoSongsOrNone() {
        // The same keyword call is used twice: once for a match and once for no match.
        val found = answer<NeteaseSearchResult> { s, f -> remote.searchSong("lin yue", 10, 0, false, s, f) } as NeteaseSearchResult
        assertEquals(2, found.recordCount)
        assertEquals(listOf("Morning Light", "Night River"), found.records!!.map { it.name })
        assertEquals("Lin Yue", found.records!![0].artists!![0].name)
        assertEquals("First Light", found.records!![0].album!!.name)
        val none = answer<NeteaseSearchResult> { s, f -> remote.searchSong("nothing like it", 10, 0, false, s, f) } as NeteaseSearchResult
        assertEquals(0, none.recordCount)
        assertEquals(0, none.records!!.size)
    }

    @Test
    fun recommendedSongsAndPlaylistsArePagesOfTheCatalogue() {
        // With 2 and 1 the answer is 1002 and 1003, that is two records after skipping the first
        // one.
        val songs = answer<Array<NeteaseSongRecord>> { s, f -> remote.getRecommendSongList(2, 1, false, s, f) } as Array<*>
        assertEquals(listOf("1002", "1003"), songs.map { (it as NeteaseSongRecord).id })
        val lists = answer<NeteasePlayListResult> { s, f -> remote.getRecommendPlayList(1, 0, s, f) } as NeteasePlayListResult
        // recordCount is the full total of 2, while records holds only the one-record page.
        assertEquals(2, lists.recordCount)
        assertEquals(listOf(NeteasePlayListRecord("2001", "Quiet Evenings")), lists.records!!.toList())
    }

    @Test
    fun topListsAndTheSongsOfAList() {
        val charts = answer(call = remote::getTopList) as Array<*>
        assertEquals(listOf("New Songs", "Most Played"), charts.map { (it as NeteasePlayListRecord).name })
        val songs = answer<Array<NeteaseSongRecord>> { s, f -> remote.getSongListOfPlayList("3001", 10, 0, false, s, f) } as Array<*>
        assertEquals(listOf("City Rain", "Mountain Song"), songs.map { (it as NeteaseSongRecord).name })
        // An unknown playlist id fails with the server's 404 and its message.
        assertEquals(404 to "no such playlist: 9", answer<Array<NeteaseSongRecord>> { s, f -> remote.getSongListOfPlayList("9", 10, 0, false, s, f) })
    }

    @Test
    fun songDetailAndPlayUrls() {
        // With true the detail record also carries its play URL.
        val song = answer<NeteaseSongRecord> { s, f -> remote.getSongDetail("1003", true, s, f) } as NeteaseSongRecord
        assertEquals("Mountain Song", song.name)
        assertEquals("${server.host}/audio/song3.wav", song.playUrl)
        val url = answer<NeteaseSimpleSongRecord> { s, f -> remote.getPlayUrl("1001", s, f) } as NeteaseSimpleSongRecord
        assertEquals("${server.host}/audio/song1.wav", url.url)
        val urls = answer<Array<NeteaseSimpleSongRecord>> { s, f -> remote.batchGetPlayUrl(arrayOf("1004", "1002"), s, f) } as Array<*>
        // Batch results keep the order of the requested ids, here 1004 and then 1002.
        assertEquals(listOf("song4.wav", "song2.wav"), urls.map { (it as NeteaseSimpleSongRecord).url!!.substringAfterLast('/') })
    }

    @Test
    fun directFormsFetchTheReturnedAddress() {
        // The remote reads an address from the first answer and fetches it, and the record it
        // returns has the final URL and a duration of 1000.
        val url = answer<NeteaseSimpleSongRecord> { s, f -> remote.getPlayUrlDirectly("1002", s, f) } as NeteaseSimpleSongRecord
        assertEquals("${server.host}/audio/song2.wav", url.url)
        assertEquals(1000, url.duration)
        val urls = answer<Array<NeteaseSimpleSongRecord>> { s, f -> remote.batchGetPlayUrlDirectly(arrayOf("1001", "1003"), s, f) } as Array<*>
        assertEquals(listOf("song1.wav", "song3.wav"), urls.map { (it as NeteaseSimpleSongRecord).url!!.substringAfterLast('/') })
    }

    @Test
    fun theDirectSecondStepReportsItsOwnErrorAndAFirstAnswerWithoutAnAddressFails() {
        // One unknown id makes the whole batch fail with the second step's 404, even though 1001
        // exists.
        assertEquals(404 to "no such song: 9999",
            answer<Array<NeteaseSimpleSongRecord>> { s, f -> remote.batchGetPlayUrlDirectly(arrayOf("1001", "9999"), s, f) })

        // The first step now answers success with no address, so both direct forms fail with -1
        // "empty result".
        server.route("/manage/netease/redirect/getUrl") { mapOf("code" to 0, "msg" to "success") }
        // The finally block restores the routes even if an assertion fails, because later tests
        // share this server.
        try {
            assertEquals(-1 to "empty result", answer<NeteaseSimpleSongRecord>(2000) { s, f -> remote.getPlayUrlDirectly("1002", s, f) })
            assertEquals(-1 to "empty result",
                answer<Array<NeteaseSimpleSongRecord>>(2000) { s, f -> remote.batchGetPlayUrlDirectly(arrayOf("1001"), s, f) })
        } finally {
            PlayerRoutes(server) // the stand-in's own answers again
        }
    }
}
