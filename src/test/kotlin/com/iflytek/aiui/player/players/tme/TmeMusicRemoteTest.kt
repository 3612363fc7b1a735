/*
 * Runs TmeMusicRemote against a fresh StandInServer in each test, covering Kugou sign-in,
 * catalogue, search and favourites calls, Tmall catalogue calls, and the refused activation calls.
 * Each test builds its own remote and destroys it afterwards, so no remote or server state carries
 * between tests. Every call is asynchronous. await starts a call with a callback that keeps the
 * first value, and waitUntil keeps calling advance until a condition holds or ten seconds of
 * wall-clock time pass. advance moves the main looper's virtual clock on and also sleeps in real
 * time, and the one-second polls of the qrcode and order checks come due only through those clock
 * steps.
 */
package com.iflytek.aiui.player.players.tme

import com.iflytek.aiui.player.players.TmeKugouAuthBase
import com.iflytek.aiui.player.players.TmeKugouOrderInfo
import com.iflytek.aiui.player.players.TmeMusicConstant.CMD_CANCEL_COLLECTION
import com.iflytek.aiui.player.players.TmeMusicConstant.CMD_COLLECT
import com.iflytek.aiui.player.players.TmeMusicConstant.COLLECTION_TYPE_SELF
import com.iflytek.aiui.player.players.TmeMusicRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer
import stubs.TmeKugouRoutes
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class TmeMusicRemoteTest {
    private lateinit var server: StandInServer
    private lateinit var remote: TmeMusicRemote

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The host key sends every request to this test's own server.
        remote = TmeMusicRemote.createInstance("appId=a,appKey=k,serialNumber=sn,host=${server.host}")
    }

    @After
    fun tearDown() {
        // The remote is destroyed before its server stops. The cancelling test reassigns remote,
        // so this destroys the instance created last.
        remote.destroy()
        server.stop()
    }

    @Test
    fun activationIsRefused() {
        // A success would hand 0 to done and fail the check; only the server's 403 passes.
        assertEquals(403, await<Int> { done -> remote.activate({ done(0) }, { code, _ -> done(code) }) })
        assertFalse(await { done -> remote.queryIsActivated(done) })
    }

    @Test
    fun qrcodeCheckPollsUntilTheAccountAndRefusesASecondCheck() {
        // The second check starts inside the first await's start block, while ticket-1 is still
        // being polled. The nested await advances the looper too, so the first check keeps moving
        // during it.
        val auth = await<TmeKugouAuthBase> { done ->
            remote.kugouCheckQrcodeAuth("ticket-1", done) { _, _ -> }
            assertEquals(10002, await<Int> { refused -> remote.kugouCheckQrcodeAuth("ticket-2", {}) { code, _ -> refused(code) } })
        }
        // The server counted three polls for ticket-1 before it answered with the account.
        assertEquals(3, server.tme.qrcodePolls.getValue("ticket-1").get())
        assertTrue(auth.userid!!.isNotEmpty() && auth.token!!.isNotEmpty())
    }

    @Test
    fun anotherCodeEndsTheCheckAndCancelStopsIt() {
        // An empty ticket gets code 400 from the server, and that code ends the check through the
        // failure callback.
        assertEquals(400, await<Int> { done -> remote.kugouCheckQrcodeAuth("", {}) { code, _ -> done(code) } })

        val answers = CopyOnWriteArrayList<TmeKugouAuthBase>()
        remote.kugouCheckQrcodeAuth("ticket-3", { answers += it }) { _, _ -> }
        remote.kugouCancelCheckQrcodeAuth()
        // Fifteen advances move the clock 3.75 s on, which is enough for several one-second polls,
        // yet no answer arrives after the cancel.
        repeat(15) { advance() }
        assertTrue(answers.isEmpty())

        // the check thread is free again: an order check of an unknown trade ends on its code
        assertEquals(404, await<Int> { done -> remote.kugouCheckOrder("nope", {}) { code, _ -> done(code) } })
    }

    @Test
    fun waresComeFromTheCatalogue() {
        val wares = await { done -> remote.kugouGetWareList(done) { _, _ -> } }
        assertEquals(listOf("Monthly listen card", "Yearly listen card"), wares.map { it.name })
        assertEquals(5001, await { done -> remote.kugouGetListenCard(done) { _, _ -> } }.id)
    }

    @Test
    fun anOrderStaysUnpaidUntilTheCheckIsCancelled() {
        // Buying ware 5002 returns the trade number that the order check then polls.
        val buy = await { done -> remote.kugouBuyWare(5002, "u1", "tu1", 0, "phone", done) { _, _ -> } }
        val reports = CopyOnWriteArrayList<TmeKugouOrderInfo>()
        remote.kugouCheckOrder(buy.tradeNo!!, { reports += it }) { _, _ -> }
        // Two reports show that the check keeps polling and reports each unpaid status it sees.
        waitUntil { reports.size >= 2 }
        remote.kugouCancelCheckOrder()
        advance() // an answer already being handled may still land
        // The count is taken after one extra advance. Eight more advances (2 s of clock) must add
        // nothing.
        val seen = reports.size
        repeat(8) { advance() }
        assertEquals(seen, reports.size)
        assertTrue(reports.all { it.orderStatus == "unpay" && it.tradeNo == buy.tradeNo && it.wareId == 5002 })
    }

    @Test
    fun cancellingEitherCheckFreesTheThreadThatTheOtherCheckHolds() {
        val buy = await { done -> remote.kugouBuyWare(5002, "u1", "tu1", 0, "phone", done) { _, _ -> } }
        remote.kugouCheckOrder(buy.tradeNo!!, {}) { _, _ -> }
        // The qrcode check is cancelled while only the order check is running, and then this
        // remote is destroyed.
        remote.kugouCancelCheckQrcodeAuth()
        remote.destroy()

        // Reassigned so that tearDown destroys this second instance.
        remote = TmeMusicRemote.createInstance("appId=a,appKey=k,serialNumber=sn,host=${server.host}")
        remote.kugouCheckQrcodeAuth("ticket-5", {}) { _, _ -> }
        // This cancels the order check while a qrcode check is running. The next order check is
        // then not refused: it reaches the server and ends on 404.
        remote.kugouCancelCheckOrder()
        assertEquals(404, await<Int> { done -> remote.kugouCheckOrder("nope", {}) { code, _ -> done(code) } })
    }

    @Test
    fun tmallCardActivationAndExpiryQueryAreRefused() {
        // Both Tmall card calls end with the server's 403, and a success would give 0 and fail.
        assertEquals(403, await<Int> { done -> remote.tmallActivateCard("p1", 12, 0, { done(0) }, { code, _ -> done(code) }) })
        assertEquals(403, await<Int> { done -> remote.tmallGetExpireTime("p1", { done(0) }, { code, _ -> done(code) }) })
    }

    @Test
    fun tmallBrowsesTheCatalogueDownToAPlayUrl() {
        val group = await { done -> remote.tmallGetCategoryGroup(done) { _, _ -> } }
        assertEquals(listOf("Mood", "Travel"), group.docs!!.map { it.name })
        // The menu's second doc supplies the category code for the station lookup.
        val menu = await { done -> remote.tmallGetCategoryMenu("p1", done) { _, _ -> } }
        assertEquals("p1", menu.docs!![1].productid)
        val stations = await { done -> remote.tmallGetCategoryStation(menu.docs!![1].categoryCode!!, done) { _, _ -> } }
        assertEquals("On the Road", stations.stations!!.single().name)
        // With 1 and 1 one item comes back out of a total of 3, and havemore is 1.
        val items = await { done -> remote.tmallGetCategoryItem(stations.stations!![0].categoryid!!, 1, 1, done) { _, _ -> } }
        assertEquals(3, items.total)
        assertEquals(1, items.havemore)
        val item = items.stationItems!!.single()
        assertEquals("Mountain Song", item.songName)
        // The chosen item's songid leads to the catalogue file for Mountain Song.
        val url = await { done -> remote.tmallGetPlayUrl(item.songid!!, 128, "0", done) { _, _ -> } }
        assertEquals("${server.host}/audio/song3.wav", url.docs!!.url)
    }

    @Test
    fun kugouSignInIsRememberedForTheDeviceUntilLogout() {
        // One sent SMS leaves one fewer than SMS_LIMIT.
        assertEquals(TmeKugouRoutes.SMS_LIMIT - 1, await { done -> remote.kugouSendSMS("13800000000", done) { _, _ -> } }.left)
        val login = await { done -> remote.kugouPhoneLogin("13800000000", "1234", "", done) { _, _ -> } }
        assertTrue(login.isSuccess())
        val user = await { done -> remote.kugouGetUserInfo(done) { _, _ -> } }.kugou!!
        assertEquals(login.userid, user.userid)
        assertEquals(0, user.vip_info!!.single().is_vip)
        val qrcode = await { done -> remote.kugouGetLoginQrcode(done) { _, _ -> } }
        // Signing in by qrcode replaces the phone sign-in, so user info now reports the scanned
        // user.
        val scanned = await<TmeKugouAuthBase> { done -> remote.kugouCheckQrcodeAuth(qrcode.ticket!!, done) { _, _ -> } }
        assertEquals(scanned.userid, await { done -> remote.kugouGetUserInfo(done) { _, _ -> } }.kugou!!.userid)
        await<Unit> { done -> remote.kugouLogout({ done(Unit) }) { _, _ -> } }
        // After logout the remote is signed out for this serial number, and user info fails with
        // 401.
        assertEquals(401, await<Int> { done -> remote.kugouGetUserInfo({ done(0) }) { code, _ -> done(code) } })
    }

    @Test
    fun kugouSongsAndLyricsComeFromTheCatalogue() {
        assertEquals("Night River", await { done -> remote.kugouGetSong("1002", done) { _, _ -> } }.song_name)
        // Batch results keep the requested order, 1004 and then 1001.
        val batch = await { done -> remote.kugouBatchGetSongInfo("1004,1001", done) { _, _ -> } }
        assertEquals(2, batch.total)
        assertEquals(listOf("City Rain" to "High Places", "Morning Light" to "First Light"),
            batch.songs!!.map { it.song_name to it.album_name })
        assertEquals("[00:00.00]Up the mountain", await { done -> remote.kugouGetLyric("1003", done) { _, _ -> } }.lyric)
        assertEquals(404, await<Int> { done -> remote.kugouGetLyric("9999", { done(0) }) { code, _ -> done(code) } })
    }

    @Test
    fun kugouListsPageThroughPlaylistsCategoriesAndCharts() {
        val playlist = await { done -> remote.kugouGetPlaylist("2002", done) { _, _ -> } }
        assertEquals("On the Road" to 3, playlist.playlist_name to playlist.total)
        // With 2 and 2 only one of the three songs comes back, as it would on a second page of
        // two.
        val page = await { done -> remote.kugouGetSongsOfPlaylist("2002", 2, 2, done) { _, _ -> } }
        assertEquals(3 to listOf("City Rain"), page.total to page.songs!!.map { it.song_name })
        assertEquals(4, await { done -> remote.kugouGetEverydayRecommend(done) { _, _ -> } }.songs!!.size)
        assertEquals(4, await { done -> remote.kugouGetRecommendSongs(done) { _, _ -> } }.total)
        val recommended = await { done -> remote.kugouGetRecommendPlaylists(2, 1, done) { _, _ -> } }
        assertEquals(listOf("On the Road"), recommended.playlists!!.map { it.playlist_name })
        val newSongs = await { done -> remote.kugouGetNewSongs(1, 1, 10, done) { _, _ -> } }
        assertEquals(listOf("City Rain", "Mountain Song"), newSongs.songs!!.map { it.song_name })
        val categories = await { done -> remote.kugouGetTopCategory(done) { _, _ -> } }.groups!!
        assertEquals(listOf("Mood", "Travel"), categories.map { it.category_name })
        val byCategory = await { done -> remote.kugouGetPlaylistByCategory(categories[0].category_id!!, 1, 10, done) { _, _ -> } }
        assertEquals(listOf("Quiet Evenings"), byCategory.playlists!!.map { it.playlist_name })
        val tops = await { done -> remote.kugouGetTopList(done) { _, _ -> } }.groups!!.single().tops!!
        assertEquals(listOf("New Songs", "Most Played"), tops.map { it.top_name })
        // With 1 and 2 the first two of the chart's three songs come back.
        val top = await { done -> remote.kugouGetSongsByTop(tops[1].top_id!!, 1, 2, done) { _, _ -> } }
        assertEquals(3 to listOf("Morning Light", "Night River"), top.total to top.songs!!.map { it.song_name })
    }

    @Test
    fun kugouSearchesMatchTheCatalogue() {
        val found = await { done -> remote.kugouSearchSongs("CHEN", 2, 1, done) { _, _ -> } }
        // The total counts both matches, while the page of one holds only City Rain.
        assertEquals(2 to listOf("City Rain"), found.total to found.songs!!.map { it.song_name })
        val complex = await { done -> remote.kugouComplexSearch("light", done) { _, _ -> } }
        assertEquals(listOf("Morning Light", "Night River"), complex.songs!!.map { it.song_name })
        // The single album matched carries id 701 and a total of 2.
        assertEquals("701" to 2, complex.albums!!.single().let { it.album_id to it.total })
        assertTrue(complex.singers!!.isEmpty())
        // The named song argument narrows the two "light" matches down to Night River.
        val voice = await { done -> remote.kugouVoiceSearch("light", song = "night", success = done) { _, _ -> } }
        assertEquals(listOf("Night River"), voice.songs!!.map { it.song_name })
        val hot = await { done -> remote.kugouGetHotSearch(done) { _, _ -> } }
        assertEquals(listOf("Morning Light", "Night River", "Mountain Song"), hot.keywords)
    }

    @Test
    fun kugouFavouritesKeepWhatIsCollectedAndCancelled() {
        // The favourites calls below run after a phone sign-in.
        await { done -> remote.kugouPhoneLogin("13800000000", "1234", "", done) { _, _ -> } }
        // Both lambdas query again on each call, so each assertion sees the server's current
        // state.
        val own = { await { done -> remote.kugouGetSelfPlaylist(done) { _, _ -> } }.playlists!!.single() }
        val collected = { await { done -> remote.kugouGetCollectedPlaylist(done) { _, _ -> } }.playlists!!.map { it.playlist_name } }
        val ownId = own().playlist_id!!
        await { done -> remote.kugouManagePlaylistCollection(CMD_COLLECT, "2001", "", done) { _, _ -> } }
        assertEquals(listOf("Quiet Evenings"), collected())
        val songs = await { done -> remote.kugouGetSongsOfCollectedPlaylist("2001", "", 1, 10, done) { _, _ -> } }
        assertEquals(listOf("Night River", "City Rain"), songs.songs!!.map { it.song_name })
        await { done -> remote.kugouManageSongCollection(CMD_COLLECT, ownId, "1003", "", done) { _, _ -> } }
        // The self collection type reads the user's own playlist instead of a collected one.
        val ownSongs = await { done -> remote.kugouGetSongsOfCollectedPlaylist(ownId, COLLECTION_TYPE_SELF, 1, 10, done) { _, _ -> } }
        assertEquals(listOf("Mountain Song"), ownSongs.songs!!.map { it.song_name })
        await { done -> remote.kugouManagePlaylistCollection(CMD_CANCEL_COLLECTION, "2001", "", done) { _, _ -> } }
        assertTrue(collected().isEmpty())
        await { done -> remote.kugouManageSongCollection(CMD_CANCEL_COLLECTION, ownId, "1003", "", done) { _, _ -> } }
        // Once the only song is removed, the own playlist's total drops back to 0.
        assertEquals(0, own().total)
    }

    private fun <T : Any> await(start: (done: (T) -> Unit) -> Unit): T {
        // An empty box means no answer yet, and T : Any keeps a null answer from ever being
        // stored.
        val box = AtomicReference<T>()
        // compareAndSet keeps only the first value if the callback is called again.
        start { box.compareAndSet(null, it) }
        waitUntil { box.get() != null }
        return box.get()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The condition is checked before each advance, and after ten seconds of wall-clock
            // time the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            advance()
        }
    }

    /** Moves the clock on, so that the checks' one-second polls come due, and lets the requests run. */
    private fun advance() {
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        // The real sleep gives other threads wall-clock time that moving the virtual clock does
        // not give them.
        Thread.sleep(20)
    }
}
