/*
 * Stand-in routes for the players' services and the play logger: device activation (always
 * refused), kuwo VIP (never), kugou bind and unbind (remembered), kugou track links and netease play
 * URLs (one or a batch) from the catalogue, and play logs (stored).
 */
package stubs

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PlayerRoutes(private val s: StandInServer) {
    /** Play logs, each the parameters that HttpLogger sent. */
    val logs = CopyOnWriteArrayList<Map<String, String>>()
    /** Bound kugou accounts by client device id: the uid and token. */
    val kugouAccounts = ConcurrentHashMap<String, Pair<String, String>>()

    init {
        s.route("/kuwo/active") { REFUSED }
        s.route("/tme/active") { REFUSED }
        s.route("/kuwo/userInfo") { mapOf("code" to 200, "account" to mapOf("account_data" to mapOf("is_vip" to false))) }

        s.route("/music/bind") { call ->
            kugouAccounts[call.param("clientDeviceId")] = call.param("kugouUserId") to call.param("kugouUserToken")
            mapOf("rc" to "0")
        }
        s.route("/music/unbind") { call ->
            if (kugouAccounts.remove(call.param("clientDeviceId")) != null) mapOf("rc" to "0")
            else mapOf("rc" to "5", "result" to listOf(mapOf("msg" to "no account bound")))
        }
        s.route("/music/tracklink") { call ->
            val song = s.song(call.param("itemid"))
            if (song == null) mapOf("rc" to "4", "msg" to "no such song")
            else mapOf("rc" to "0", "result" to listOf(mapOf("itemid" to song["id"].asString, "audiopath" to s.audioUrl(song))))
        }

        s.route("/manage/netease/redirect/getUrl") { call ->
            val songId = call.json.getAsJsonObject("bizContent")?.get("songId")?.asString.orEmpty()
            // the batch form: its songs are looked up when the address is fetched
            val songIds = call.json.getAsJsonObject("bizContent")?.getAsJsonArray("songIds")?.joinToString(",") { it.asString }
            if (songIds != null) mapOf("code" to 0, "data" to mapOf("method" to "GET", "url" to "${s.host}/netease/song/url?songIds=$songIds"))
            else if (s.song(songId) == null) mapOf("code" to 404, "msg" to "no such song: $songId")
            else mapOf("code" to 0, "data" to mapOf("method" to "GET", "url" to "${s.host}/netease/song/url?songId=$songId"))
        }
        s.route("/netease/song/url") { call ->
            val songIds = call.param("songIds").split(",").filter { it.isNotEmpty() }
            val missing = songIds.firstOrNull { s.song(it) == null }
            if (missing != null) return@route mapOf("ret" to 404, "msg" to "no such song: $missing")
            if (songIds.isNotEmpty()) return@route mapOf("ret" to 0, "data" to songIds.map { songUrl(s.song(it)!!) })
            val song = s.song(call.param("songId"))
            if (song == null) mapOf("ret" to 404, "msg" to "no such song")
            else mapOf("ret" to 0, "data" to songUrl(song))
        }

        s.route("/music") { call ->
            logs += call.params
            mapOf("code" to "0", "desc" to "success")
        }
    }

    fun songUrl(song: JsonObject) = mapOf(
        "url" to s.audioUrl(song), "duration" to song["duration"].asInt, "type" to "wav", "level" to "standard", "br" to 64000
    )

    companion object {
        /** What every licence check answers: the stand-in has no licence to grant. */
        val REFUSED = mapOf("code" to 403, "msg" to "device activation refused: the stand-in grants no licence")
    }
}
