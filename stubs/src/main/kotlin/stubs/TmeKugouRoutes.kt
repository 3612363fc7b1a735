/*
 * Stand-in routes for the kugou calls of TmeMusicService (the tme player) and TmeMusicRemote:
 * track links from the catalogue (a song that the catalogue marks "vip" gives only its trial,
 * since no account is VIP; a format that the song lacks gets the code and message on which the
 * player tries its next format), listen reports (stored), and the bound account's info (sign-in:
 * an account remembered per device, never VIP).
 */
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class TmeKugouRoutes(private val s: StandInServer) {
    /** Listen reports, each one entry of the "data" array that a report carried. */
    val listens = CopyOnWriteArrayList<JsonObject>()
    /** Signed-in kugou accounts by the device's serial number. */
    val accounts = ConcurrentHashMap<String, Map<String, Any>>()

    init {
        s.route("/tme/kugou/tracklink") { call ->
            val song = s.song(call.param("song_id"))
            val format = call.param("format")
            when {
                song == null -> mapOf("code" to 404, "msg" to "no such song")
                format.isNotEmpty() && format !in formats(song) -> mapOf("code" to 400, "msg" to FORMAT_MISSING)
                else -> ok(track(song))
            }
        }
        s.route("/tme/kugou/monitor/listen") { call ->
            listens += JsonParser.parseString(call.param("data")).asJsonArray.map { it.asJsonObject }
            mapOf("code" to 200, "msg" to "success")
        }
        s.route("/tme/user/info") { call ->
            val account = accounts[call.param("serialNumber")]
            if (account == null) mapOf("code" to 401, "msg" to "no kugou account signed in on this device")
            else ok(mapOf("kugou" to account + mapOf("is_vip" to 0, "vip_info" to listOf(mapOf("vip_end_time" to "", "is_vip" to 0, "type" to "svip")))))
        }
    }

    fun ok(data: Any) = mapOf("code" to 200, "msg" to "success", "data" to data)

    fun formats(song: JsonObject) = song.getAsJsonArray("formats").map { it.asString }

    /** A song's track: its URL, or for a VIP-only song an empty URL and the first half as a trial. */
    fun track(song: JsonObject): Map<String, Any> {
        val vip = song["vip"]?.asBoolean == true
        val duration = song["duration"].asInt
        return mapOf("song_id" to song["id"].asString, "song_name" to song["name"].asString,
            "singer_name" to song["artist"].asString, "duration" to duration,
            "song_url" to if (vip) "" else s.audioUrl(song), "try_url" to if (vip) s.audioUrl(song) else "",
            "try_begin" to 0, "try_end" to if (vip) duration / 2 else 0,
            "support_quality" to formats(song).joinToString(","), "playable_code" to if (vip) 1 else 0)
    }

    companion object {
        /** The message on which TmeMusicService moves on to its next format. */
        const val FORMAT_MISSING = "音频码率错误"
    }
}
