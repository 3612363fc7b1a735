package com.iflytek.aiui.player.players.tme

import com.iflytek.aiui.player.players.TmeKugouAuthBase
import com.iflytek.aiui.player.players.TmeKugouOrderInfo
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
        remote = TmeMusicRemote.createInstance("appId=a,appKey=k,serialNumber=sn,host=${server.host}")
    }

    @After
    fun tearDown() {
        remote.destroy()
        server.stop()
    }

    @Test
    fun activationIsRefused() {
        assertEquals(403, await<Int> { done -> remote.activate({ done(0) }, { code, _ -> done(code) }) })
        assertFalse(await { done -> remote.queryIsActivated(done) })
    }

    @Test
    fun qrcodeCheckPollsUntilTheAccountAndRefusesASecondCheck() {
        val auth = await<TmeKugouAuthBase> { done ->
            remote.kugouCheckQrcodeAuth("ticket-1", done) { _, _ -> }
            assertEquals(10002, await<Int> { refused -> remote.kugouCheckQrcodeAuth("ticket-2", {}) { code, _ -> refused(code) } })
        }
        assertEquals(3, server.tme.qrcodePolls.getValue("ticket-1").get())
        assertTrue(auth.userid!!.isNotEmpty() && auth.token!!.isNotEmpty())
    }

    @Test
    fun anotherCodeEndsTheCheckAndCancelStopsIt() {
        assertEquals(400, await<Int> { done -> remote.kugouCheckQrcodeAuth("", {}) { code, _ -> done(code) } })

        val answers = CopyOnWriteArrayList<TmeKugouAuthBase>()
        remote.kugouCheckQrcodeAuth("ticket-3", { answers += it }) { _, _ -> }
        remote.kugouCancelCheckQrcodeAuth()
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
        val buy = await { done -> remote.kugouBuyWare(5002, "u1", "tu1", 0, "phone", done) { _, _ -> } }
        val reports = CopyOnWriteArrayList<TmeKugouOrderInfo>()
        remote.kugouCheckOrder(buy.tradeNo!!, { reports += it }) { _, _ -> }
        waitUntil { reports.size >= 2 }
        remote.kugouCancelCheckOrder()
        advance() // an answer already being handled may still land
        val seen = reports.size
        repeat(8) { advance() }
        assertEquals(seen, reports.size)
        assertTrue(reports.all { it.orderStatus == "unpay" && it.tradeNo == buy.tradeNo && it.wareId == 5002 })
    }

    @Test
    fun tmallCardActivationAndExpiryQueryAreRefused() {
        assertEquals(403, await<Int> { done -> remote.tmallActivateCard("p1", 12, 0, { done(0) }, { code, _ -> done(code) }) })
        assertEquals(403, await<Int> { done -> remote.tmallGetExpireTime("p1", { done(0) }, { code, _ -> done(code) }) })
    }

    @Test
    fun tmallBrowsesTheCatalogueDownToAPlayUrl() {
        val group = await { done -> remote.tmallGetCategoryGroup(done) { _, _ -> } }
        assertEquals(listOf("Mood", "Travel"), group.docs!!.map { it.name })
        val menu = await { done -> remote.tmallGetCategoryMenu("p1", done) { _, _ -> } }
        assertEquals("p1", menu.docs!![1].productid)
        val stations = await { done -> remote.tmallGetCategoryStation(menu.docs!![1].categoryCode!!, done) { _, _ -> } }
        assertEquals("On the Road", stations.stations!!.single().name)
        val items = await { done -> remote.tmallGetCategoryItem(stations.stations!![0].categoryid!!, 1, 1, done) { _, _ -> } }
        assertEquals(3, items.total)
        assertEquals(1, items.havemore)
        val item = items.stationItems!!.single()
        assertEquals("Mountain Song", item.songName)
        val url = await { done -> remote.tmallGetPlayUrl(item.songid!!, 128, "0", done) { _, _ -> } }
        assertEquals("${server.host}/audio/song3.wav", url.docs!!.url)
    }

    private fun <T : Any> await(start: (done: (T) -> Unit) -> Unit): T {
        val box = AtomicReference<T>()
        start { box.compareAndSet(null, it) }
        waitUntil { box.get() != null }
        return box.get()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            advance()
        }
    }

    /** Moves the clock on, so that the checks' one-second polls come due, and lets the requests run. */
    private fun advance() {
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
