/*
 * Stand-in routes for NeteaseMusicRemote: sign-in (QR code and its status, the H5 login pages,
 * tokens, unbind), which accepts what it is sent and remembers the account per serial number;
 * the profile of that account (never VIP); the content commands sent through
 * /manage/netease/redirect, answered from the catalogue; and /music/userinfo, which every
 * remote's queryUserInfo calls. The play URL's direct form lives in PlayerRoutes.
 */
package stubs

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class NeteaseRoutes(private val s: StandInServer) {
    /** Signed-in netease accounts by serial number: the user id and its access token. */
    val accounts = ConcurrentHashMap<String, Pair<String, String>>()
    /** QR codes handed out and not yet used: the serial number that asked and the polls so far. */
    private val qrCodes = ConcurrentHashMap<String, Pair<String, Int>>()
    private val counter = AtomicInteger()

    init {
        s.route("/manage/netease/login/qrCode") { call ->
            val uniKey = "qr${counter.incrementAndGet()}"
            qrCodes[uniKey] = call.param("serialNumber") to 0
            ok(mapOf("qrCodeUrl" to "${s.host}/netease/login/qr?uni_key=$uniKey", "uniKey" to uniKey))
        }
        // The code checks again on 801 (not scanned), 802 (scanned) and 803 (confirmed); 0 ends it.
        s.route("/manage/netease/login/qrCode/status") { call ->
            val uniKey = call.param("uni_key")
            val (sn, polls) = qrCodes[uniKey] ?: return@route mapOf("code" to 800, "msg" to "qr code expired")
            // Each QR code answers 801, 802 and 803 on its first three polls and signs its serial
            // number in on the fourth with the token at-<uniKey>, with no scan at all, whereas a
            // real QR login waits until a user scans and confirms the code on a phone.
            if (polls < 3) {
                qrCodes[uniKey] = sn to polls + 1
                mapOf("code" to 801 + polls, "msg" to "waiting")
            } else {
                qrCodes.remove(uniKey)
                ok(signIn(sn, "at-$uniKey"))
            }
        }
        s.route("/manage/netease/login/h5") { call -> ok(loginPage(call)) }
        // These two are read as successful on code 200.
        s.route("/manage/netease/login/h5/withCallback") { call ->
            mapOf("code" to 200, "data" to loginPage(call) + "&state=" + encode(call.param("state")))
        }
        s.route("/manage/netease/login/h5/getToken") { call ->
            val code = call.param("code")
            if (code.isEmpty()) mapOf("code" to 400, "msg" to "no code")
            else mapOf("code" to 200, "data" to mapOf("accessToken" to "at-$code", "refreshToken" to "rt-$code", "expireIn" to 7200))
        }
        s.route("/manage/netease/saveToken") { call ->
            val token = call.json["access_token"]?.asString.orEmpty()
            if (token.isEmpty()) mapOf("code" to 400, "msg" to "no access_token")
            else ok(signIn(call.param("serialNumber"), token))
        }
        s.route("/manage/netease/unbind") { call ->
            accounts.remove(call.param("serialNumber"))
            ok("")
        }

        s.route("/manage/netease/redirect") { call ->
            val biz = call.json.getAsJsonObject("bizContent") ?: JsonObject()
            when (call.json["opi_cmd"]?.asString) {
                "/openapi/music/basic/user/profile/get/v2" -> profile(call.param("serialNumber"))
                "/openapi/music/basic/search/song/get/v2" -> {
                    val keyword = biz["keyword"]?.asString.orEmpty().lowercase()
                    val found = s.songs().filter {
                        keyword.isNotEmpty() && (keyword in it["name"].asString.lowercase() || keyword in it["artist"].asString.lowercase())
                    }
                    ok(mapOf("records" to page(found, biz).map { record(it, false) }, "recordCount" to found.size))
                }
                "/openapi/music/basic/recommend/songlist/get/v2" -> ok(page(s.songs(), biz).map { record(it, false) })
                "/openapi/music/basic/recommend/playlist/get" -> {
                    val lists = s.list("playlists")
                    ok(mapOf("records" to page(lists, biz).map(::playlist), "recordCount" to lists.size))
                }
                "/openapi/music/basic/toplist/get/v2" -> ok(s.list("charts").map(::playlist))
                "/openapi/music/basic/playlist/song/list/get/v3" -> {
                    val id = biz["playlistId"]?.asString
                    val list = (s.list("playlists") + s.list("charts")).firstOrNull { it["id"].asString == id }
                    if (list == null) mapOf("code" to 404, "msg" to "no such playlist: $id")
                    else ok(page(list.getAsJsonArray("songs").mapNotNull { s.song(it.asString) }, biz).map { record(it, false) })
                }
                "/openapi/music/basic/song/detail/get/v2" -> withSongs(listOf(biz["songId"]?.asString.orEmpty())) {
                    ok(record(it.first(), biz["withUrl"]?.asBoolean == true))
                }
                "/openapi/music/basic/song/playurl/get/v2" -> withSongs(listOf(biz["songId"]?.asString.orEmpty())) {
                    ok(s.player.songUrl(it.first()))
                }
                "/openapi/music/basic/batch/song/playurl/get" -> withSongs(biz.getAsJsonArray("songIds")?.map { it.asString }.orEmpty()) {
                    ok(it.map(s.player::songUrl))
                }
                else -> mapOf("code" to 404, "msg" to "no such command")
            }
        }

        // queryUserInfo: the accounts bound on this device, in the rc form; the netease remote's
        // host carries /manage.
        for (path in listOf("/music/userinfo", "/manage/music/userinfo")) s.route(path) { call ->
            val users = listOfNotNull(
                accounts[call.param("serialNumber")]?.let { mapOf("source" to "netease", "userId" to it.first, "vip" to false) },
                s.player.kugouAccounts[call.param("clientDeviceId")]?.let { mapOf("source" to "kugou", "userId" to it.first, "vip" to false) }
            )
            mapOf("rc" to "0", "sid" to "userinfo-${counter.incrementAndGet()}", "result" to users,
                "total" to "${users.size}", "offset" to "0", "limit" to "${users.size}")
        }
    }

    private fun ok(data: Any) = mapOf("code" to 0, "msg" to "success", "data" to data)

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    private fun loginPage(call: Call) = "${s.host}/netease/login/page?user_callback_url=${encode(call.param("user_callback_url"))}"

    private fun signIn(sn: String, token: String): String {
        // Each sign-in takes a new user id from the shared counter, so two sign-ins with the same
        // token give two different ids, where a real account keeps one id.
        accounts[sn] = "u${counter.incrementAndGet()}" to token
        return token
    }

    private fun profile(sn: String): Map<String, Any> {
        val (userId, _) = accounts[sn] ?: return mapOf("code" to 401, "msg" to "not signed in")
        return ok(mapOf("id" to userId, "nickname" to "listener $userId", "gender" to 0, "redVipLevel" to 0,
            "vipDetail" to emptyList<Any>(), "fullVipDetail" to emptyList<Any>()))
    }

    private fun withSongs(ids: List<String>, answer: (List<JsonObject>) -> Any): Any {
        val missing = ids.firstOrNull { s.song(it) == null }
        return if (ids.isEmpty() || missing != null) mapOf("code" to 404, "msg" to "no such song: ${missing.orEmpty()}")
        else answer(ids.map { s.song(it)!! })
    }

    private fun page(items: List<JsonObject>, biz: JsonObject): List<JsonObject> {
        val offset = biz["offset"]?.asInt ?: 0
        return items.drop(offset).take(biz["limit"]?.asInt ?: items.size)
    }

    private fun playlist(list: JsonObject) = mapOf("id" to list["id"].asString, "name" to list["name"].asString)

    private fun record(song: JsonObject, withUrl: Boolean) = mapOf(
        "id" to song["id"].asString, "name" to song["name"].asString, "duration" to song["duration"].asInt,
        "artistId" to song["artistId"].asString, "artistName" to song["artist"].asString,
        "albumId" to song["albumId"].asString, "albumName" to song["album"].asString,
        "artists" to listOf(mapOf("id" to song["artistId"].asString, "name" to song["artist"].asString)),
        "album" to mapOf("id" to song["albumId"].asString, "name" to song["album"].asString),
        "playFlag" to true, "vipFlag" to false, "playUrl" to if (withUrl) s.audioUrl(song) else ""
    )
}
