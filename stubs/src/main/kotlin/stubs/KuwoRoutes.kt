/*
 * Stand-in routes for KuwoMusicRemote: song details by ids from the catalogue, and billing's pay
 * types and sign status (never signed). Device activation (/kuwo/active) is refused in
 * PlayerRoutes.
 */
package stubs

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class KuwoRoutes(private val s: StandInServer) {
    /** The pay types billing offers. */
    val payTypes = listOf(mapOf("payType" to "wxpay", "title" to "WeChat Pay"), mapOf("payType" to "alipay", "title" to "Alipay"))
    /** Sign-status queries, each the token, the sign type and the pay type asked about. */
    val signChecks = CopyOnWriteArrayList<Triple<String, String, String>>()

    init {
        s.route("/kuwo/music/query_music") { call ->
            val ids = call.param("ids").split(",").filter { it.isNotEmpty() }
            mapOf("code" to 200, "data" to ids.mapNotNull { s.song(it) }.map { song(it) })
        }
        s.route("/kuwo/payType") { mapOf("code" to 200, "payTypes" to payTypes) }
        s.route("/kuwo/isNopassOrRenewal") { call ->
            signChecks += Triple(call.param("kuwoToken"), call.param("type"), call.param("payType"))
            mapOf("code" to 200, "data" to mapOf("status" to 0, "sign_date" to ""))
        }
    }

    /** A catalogue song in the fields the remote's Song reads; what the catalogue lacks is empty. */
    private fun song(song: JsonObject) = mapOf(
        "id" to song["id"].asLong, "name" to song["name"].asString, "artist" to song["artist"].asString,
        "artistId" to song["artistId"].asLong, "album" to song["album"].asString, "albumId" to song["albumId"].asLong,
        "duration" to song["duration"].asInt, "releaseDate" to "", "musicSize" to emptyList<Any>(),
        "noVipFormat" to emptyList<String>(), "format" to emptyList<String>(), "overseasCopyright" to "",
        "isdownload" to "", "isListener" to "", "overseasPay" to "", "online" to 1, "payInfo" to mapOf("canTryListen" to 0),
        "pic" to "", "pic120" to "", "pic300" to "", "pic500" to ""
    )
}
