package com.iflytek.aiui.player.players.kuwo

import com.iflytek.aiui.player.players.IsNopassOrAutoPay
import com.iflytek.aiui.player.players.KuwoMusicRemote
import com.iflytek.aiui.player.players.PayType
import com.iflytek.aiui.player.players.PayTypeFailover
import com.iflytek.aiui.player.players.PayTypeSignChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The walk over the pay types, one sign-status reply at a time. The remote's common parameters are
 * invalid, so a step that would send a request fails at once with 10001 and nothing leaves.
 */
@RunWith(RobolectricTestRunner::class)
class KuwoPayTypeWalkTest {
    private val remote = KuwoMusicRemote("appKey=k")
    private val types = listOf("wxpay", "alipay").map { PayType().apply { payType = it } }
    private val events = mutableListOf<Any>()
    private val success: (IsNopassOrAutoPay) -> Unit = { events += it }
    private val failed: (Int, String) -> Unit = { code, msg -> events += code to msg }
    private val signed: (String) -> Unit = { events += "signed $it" }

    private fun reply(index: Int, json: String) =
        PayTypeSignChecker(remote, types, index, "tok", "autoPay", success, failed, signed, types[index].payType!!)(json)

    @Test
    fun aSignedTypeStopsTheWalkAndAnUnsignedLastTypeEndsItUnsigned() {
        reply(0, """{"code":200,"data":{"status":1,"sign_date":"2026-01-01"}}""")
        assertEquals(listOf(IsNopassOrAutoPay(1, "2026-01-01"), "signed wxpay"), events)

        events.clear()
        reply(1, """{"code":200,"data":{"status":0,"sign_date":""}}""")
        reply(1, """{"code":200}""")
        remote.checkPayTypeAt(emptyList(), 0, "tok", "autoPay", success, failed, signed)
        assertEquals(List(3) { IsNopassOrAutoPay(0, "") }, events)
    }

    @Test
    fun anErrorMovesOnToTheNextTypeAndOnTheLastTypeIsReported() {
        PayTypeFailover(1, types, failed, remote, "tok", "autoPay", success, signed)(500, "down")
        assertEquals(listOf(500 to "down"), events)

        events.clear()
        // the next type's request fails (invalid parameters), and that type is the last
        PayTypeFailover(0, types, failed, remote, "tok", "autoPay", success, signed)(500, "down")
        assertEquals(listOf(10001 to "The common request parameter Settings are incorrect"), events)
    }
}
