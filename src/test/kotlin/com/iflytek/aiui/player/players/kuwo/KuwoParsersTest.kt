/*
 * Feeds JSON replies straight into the kuwo response parsers and checks that data is delivered, or
 * that a reply without the expected list fails with 10013 NO_DATA_FOUND. It also round-trips a
 * Song and an IsNopassOrAutoPay through one Parcel.
 */
package com.iflytek.aiui.player.players.kuwo

import android.os.Parcel
import com.iflytek.aiui.player.players.IsNopassOrAutoPay
import com.iflytek.aiui.player.players.KuwoMusicRemote
import com.iflytek.aiui.player.players.MusicInfoResponseHandler
import com.iflytek.aiui.player.players.MusicSize
import com.iflytek.aiui.player.players.PayInfo
import com.iflytek.aiui.player.players.PayType
import com.iflytek.aiui.player.players.PayTypesCallback
import com.iflytek.aiui.player.players.Song
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KuwoParsersTest {
    /**
     * Only appKey is set; the parsers are invoked directly, so the parameters are never checked.
     */
    private val remote = KuwoMusicRemote("appKey=k")

    @Test
    fun parsersDeliverTheDataOrReportNoData() {
        @Suppress("UNCHECKED_CAST")
        val songs = result<List<Song>> { ok, failed ->
            MusicInfoResponseHandler(remote, ok, failed)("""{"code":200,"data":[{"id":1002,"name":"Night River","payInfo":{"canTryListen":1}}]}""")
        } as List<Song>
        assertEquals(listOf(1002L to "Night River"), songs.map { it.id to it.name })
        // canTryListen inside payInfo becomes PayInfo(1).
        assertEquals(PayInfo(1), songs[0].payInfo)
        // code 200 without data is reported as NO_DATA_FOUND, not as an empty list.
        assertEquals(10013 to "NO_DATA_FOUND", result<List<Song>> { ok, failed -> MusicInfoResponseHandler(remote, ok, failed)("""{"code":200}""") })

        @Suppress("UNCHECKED_CAST")
        val types = result<List<PayType>> { ok, failed ->
            PayTypesCallback(remote, failed, ok)("""{"code":200,"payTypes":[{"payType":"wxpay","title":"WeChat Pay"}]}""")
        } as List<PayType>
        assertEquals(listOf("wxpay"), types.map { it.payType })
        // The pay-type parser reads payTypes, so a reply that has only a data list fails as no
        // data.
        assertEquals(10013 to "NO_DATA_FOUND", result<List<PayType>> { ok, failed -> PayTypesCallback(remote, failed, ok)("""{"code":200,"data":[]}""") })
    }

    @Test
    fun aSongAndASignStatusComeBackWholeFromAParcel() {
        val song = Song(
            "Lin Yue", "2020-01-01", "First Light", listOf(MusicSize("4M", "128kmp3")), listOf("128kmp3"),
            listOf("128kmp3", "320kmp3"), "1", 701L, 501L, "1", "1", "p", "0", 1000, "p120", "Morning Light", 1,
            1001L, "p300", PayInfo(1), "p500"
        )
        val parcel = Parcel.obtain()
        // Both objects share one parcel. Reading them back in write order checks that each one
        // consumes exactly what it wrote.
        parcel.writeTypedList(listOf(song))
        IsNopassOrAutoPay(1, "2026-01-01").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(listOf(song), parcel.createTypedArrayList(Song.CREATOR))
        assertEquals(IsNopassOrAutoPay(1, "2026-01-01"), IsNopassOrAutoPay.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
