/*
 * Stand-in routes for the kugou calls of TmeMusicService (the tme player) and TmeMusicRemote:
 * track links from the catalogue (a song that the catalogue marks "vip" gives only its trial,
 * since no account is VIP; a format that the song lacks gets the code and message on which the
 * player tries its next format), listen reports (stored), and sign-in: SMS codes (counted per
 * mobile) and phone login (any code) remember an account per device, as the QR-code login in
 * TmeRoutes does; the account's info (never VIP) shows it and logout forgets it. Song details,
 * lyrics, playlists, charts, categories, recommendations and searches answer from the catalogue;
 * the signed-in account's favourites (its own playlist of songs and the playlists it collected)
 * are stored, and without an account they answer 401. An id that the catalogue (or the
 * favourites) lacks gets code 404; lists page by page (from 1) and size.
 */
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class TmeKugouRoutes(private val s: StandInServer) {
    /** Listen reports, each one entry of the "data" array that a report carried. */
    val listens = CopyOnWriteArrayList<JsonObject>()
    /** Signed-in kugou accounts by the device's serial number. */
    val accounts = ConcurrentHashMap<String, Map<String, Any>>()
    /** SMS codes sent, by mobile. */
    val smsSent = ConcurrentHashMap<String, AtomicInteger>()
    /** The songs in each account's own playlist, by user id. */
    val ownPlaylistSongs = ConcurrentHashMap<String, CopyOnWriteArraySet<String>>()
    /** The catalogue playlists that each account collected, by user id. */
    val collectedPlaylists = ConcurrentHashMap<String, CopyOnWriteArraySet<String>>()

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

        s.route("/tme/kugou/sms/get") { call ->
            val sent = smsSent.getOrPut(call.param("mobile")) { AtomicInteger() }.incrementAndGet()
            ok(mapOf("left" to (SMS_LIMIT - sent).coerceAtLeast(0)))
        }
        // one account per mobile, or the one that the caller picked from its users
        s.route("/tme/kugou/sms/auth") { call ->
            val account = account(call.param("kugouUserId").ifEmpty { "m" + call.param("mobile") })
            accounts[call.param("serialNumber")] = account
            ok(account + mapOf("succ" to 1, "users" to listOf(mapOf("userid" to account["userid"]))))
        }
        s.route("/tme/kugou/qrcode/get") {
            val ticket = UUID.randomUUID().toString()
            ok(mapOf("ticket" to ticket, "qrcode" to "${s.host}/tme/kugou/qrcode/scan?ticket=$ticket"))
        }
        s.route("/tme/user/logout") { call ->
            accounts.remove(call.param("serialNumber"))
            mapOf("code" to 200, "msg" to "success")
        }
        s.route("/tme/user/info") { call ->
            signedIn(call) { account ->
                ok(mapOf("kugou" to account + mapOf("is_vip" to 0,
                    "vip_info" to listOf(mapOf("vip_end_time" to "", "is_vip" to 0, "type" to "svip")))))
            }
        }

        s.route("/tme/kugou/song/infos") { call ->
            val ids = call.param("songs_id").split(",")
            val unknown = ids.firstOrNull { s.song(it) == null }
            if (unknown != null) missing("songs", unknown) else ok(songs(ids.map { s.song(it)!! }, call))
        }
        s.route("/tme/kugou/song/lyric") { call -> entry("songs", call.param("song_id")) { ok(mapOf("lyric" to it["lyric"].asString)) } }

        s.route("/tme/kugou/playlist/info") { call -> entry("playlists", call.param("playlist_id")) { ok(playlist(it)) } }
        s.route("/tme/kugou/playlist/song") { call -> entry("playlists", call.param("playlist_id")) { ok(songs(songsOf(it), call)) } }
        for (path in listOf("/tme/kugou/awesome/everyday", "/tme/kugou/awesome/recommend")) {
            s.route(path) { call -> ok(songs(s.songs(), call)) }
        }
        s.route("/tme/kugou/playlist/common") { call -> ok(mapOf("playlists" to page(s.list("playlists"), call).map(::playlist))) }
        // the new songs of a region (top_id): the chart that the catalogue marks with that newSongsTop
        s.route("/tme/kugou/awesome/newsong") { call ->
            val chart = s.list("charts").firstOrNull { it["newSongsTop"]?.asString == call.param("top_id") }
            if (chart == null) missing("new songs tops", call.param("top_id")) else ok(songs(songsOf(chart), call))
        }
        s.route("/tme/kugou/playlist/top") {
            ok(mapOf("groups" to s.list("categories").map {
                mapOf("category_id" to it["id"].asString, "category_name" to it["name"].asString)
            }))
        }
        s.route("/tme/kugou/playlist/classify") { call ->
            entry("categories", call.param("category_id")) { category ->
                val playlists = category.getAsJsonArray("playlists").mapNotNull { s.find("playlists", it.asString) }
                ok(mapOf("playlists" to page(playlists, call).map(::playlist)))
            }
        }
        // the catalogue's charts, in one group
        s.route("/tme/kugou/top/list") {
            ok(mapOf("groups" to listOf(mapOf("group_id" to "charts", "group_name" to "Charts",
                "tops" to s.list("charts").map { mapOf("top_id" to it["id"].asString, "top_name" to it["name"].asString) }))))
        }
        s.route("/tme/kugou/top/song") { call -> entry("charts", call.param("top_id")) { ok(songs(songsOf(it), call)) } }

        s.route("/tme/kugou/search/song") { call ->
            ok(songs(matching(call.param("keyword")), call) + mapOf("keyword" to call.param("keyword")))
        }
        s.route("/tme/kugou/search/complex") { call ->
            val keyword = call.param("keyword")
            ok(mapOf("songs" to matching(keyword).map(::song), "mvs" to emptyList<Any>(),
                "singers" to byName("artistId", "artist", keyword).map {
                    mapOf("singer_id" to it[0]["artistId"].asString, "singer_name" to it[0]["artist"].asString, "song_count" to it.size)
                },
                "albums" to byName("albumId", "album", keyword).map {
                    mapOf("album_id" to it[0]["albumId"].asString, "album_name" to it[0]["album"].asString,
                        "singer_id" to it[0]["artistId"].asString, "singer_name" to it[0]["artist"].asString, "total" to it.size)
                },
                "playlists" to s.list("playlists").filter { holds(it["name"].asString, keyword) }.map(::playlist)))
        }
        // the query as a keyword, narrowed by the song, singer and album that were sent
        s.route("/tme/kugou/search/voice") { call ->
            val filters = listOf("song" to "name", "singer" to "artist", "album" to "album").filter { call.param(it.first).isNotEmpty() }
            val found = matching(call.param("query"))
                .filter { song -> filters.all { (param, field) -> holds(song[field].asString, call.param(param)) } }
            ok(mapOf("tts_text" to "${found.size} songs found for ${call.param("query")}", "songs" to found.map(::song)))
        }
        // the names of the songs on the most played chart
        s.route("/tme/kugou/search/hot_tab") {
            ok(mapOf("keywords" to songsOf(s.list("charts").first { it["name"].asString == MOST_PLAYED }).map { it["name"].asString }))
        }

        s.route("/tme/kugou/favorite/self/list") { call -> signedIn(call) { ok(mapOf("playlists" to listOf(ownPlaylist(it)))) } }
        s.route("/tme/kugou/favorite/other/list") { call ->
            signedIn(call) { account -> ok(mapOf("playlists" to collected(account).mapNotNull { s.find("playlists", it) }.map(::playlist))) }
        }
        // type "self" reads the account's own playlist, "other" a playlist that it collected
        s.route("/tme/kugou/favorite/song") { call ->
            signedIn(call) { account ->
                val id = call.param("playlist_id")
                val found = if (call.param("type") == "self") ownSongs(account).takeIf { id == ownId(account) }?.mapNotNull(s::song)
                    else s.find("playlists", id)?.takeIf { id in collected(account) }?.let(::songsOf)
                if (found == null) missing("favourite playlists", id) else ok(songs(found, call))
            }
        }
        s.route("/tme/kugou/favorite/oper/playlist") { call ->
            signedIn(call) { account ->
                val id = call.param("playlist_id")
                when {
                    s.find("playlists", id) == null -> missing("playlists", id)
                    !manage(collected(account), id, call.param("cmd")) -> NO_SUCH_CMD
                    else -> ok(mapOf("playlist_id" to id, "playlist_extra_id" to call.param("playlist_extra_id")))
                }
            }
        }
        s.route("/tme/kugou/favorite/oper/song") { call ->
            signedIn(call) { account ->
                val id = call.param("song_id")
                when {
                    call.param("playlist_id") != ownId(account) -> missing("own playlists", call.param("playlist_id"))
                    s.song(id) == null -> missing("songs", id)
                    !manage(ownSongs(account), id, call.param("cmd")) -> NO_SUCH_CMD
                    else -> ok(mapOf("song_id" to id, "song_extra_id" to call.param("song_extra_id")))
                }
            }
        }
    }

    fun ok(data: Any) = mapOf("code" to 200, "msg" to "success", "data" to data)

    fun formats(song: JsonObject) = song.getAsJsonArray("formats").map { it.asString }

    /** Whether the catalogue marks the song VIP-only. */
    private fun vip(song: JsonObject) = song["vip"]?.asBoolean == true

    /** A song's track: its URL, or for a VIP-only song an empty URL and the first half as a trial. */
    fun track(song: JsonObject): Map<String, Any> {
        val vip = vip(song)
        val duration = song["duration"].asInt
        return mapOf("song_id" to song["id"].asString, "song_name" to song["name"].asString,
            "singer_name" to song["artist"].asString, "duration" to duration,
            "song_url" to if (vip) "" else s.audioUrl(song), "try_url" to if (vip) s.audioUrl(song) else "",
            "try_begin" to 0, "try_end" to if (vip) duration / 2 else 0,
            "support_quality" to formats(song).joinToString(","), "playable_code" to if (vip) 1 else 0)
    }

    /** A new account of that user id, in the shape that every sign-in answers and remembers. */
    fun account(userid: String): Map<String, Any> = mapOf("userid" to userid, "token" to UUID.randomUUID().toString(),
        "expire" to System.currentTimeMillis() / 1000 + 30 * 24 * 3600)

    /** Answers for the device's signed-in account, or with 401 where none is. */
    private fun signedIn(call: Call, answer: (Map<String, Any>) -> Any): Any =
        accounts[call.param("serialNumber")]?.let(answer) ?: mapOf("code" to 401, "msg" to "no kugou account signed in on this device")

    private fun missing(list: String, id: String) = mapOf("code" to 404, "msg" to "no such id in the $list: $id")

    /** Answers for the entry of a catalogue list with that id, or with 404. */
    private fun entry(list: String, id: String, answer: (JsonObject) -> Any) = s.find(list, id)?.let(answer) ?: missing(list, id)

    private fun songsOf(list: JsonObject) = list.getAsJsonArray("songs").mapNotNull { s.song(it.asString) }

    /** The page (from 1) of the size that the call asks for; all items where it asks for none. */
    private fun <T> page(items: List<T>, call: Call): List<T> {
        val size = call.param("size").toIntOrNull() ?: items.size
        return items.drop(((call.param("page").toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * size).take(size)
    }

    /** A song list: the total and the page of songs. */
    private fun songs(items: List<JsonObject>, call: Call) = mapOf("total" to items.size, "songs" to page(items, call).map(::song))

    /** A catalogue song in the fields of the song lists: its track's, and its singer, album and VIP mark. */
    private fun song(song: JsonObject) = track(song) + mapOf("singer_id" to song["artistId"].asString,
        "album_id" to song["albumId"].asString, "album_name" to song["album"].asString,
        "is_vip_song" to if (vip(song)) 1 else 0, "highest_quality" to formats(song).first())

    private fun playlist(list: JsonObject) = mapOf("playlist_id" to list["id"].asString, "playlist_name" to list["name"].asString,
        "pic" to s.host + list["cover"].asString, "total" to list.getAsJsonArray("songs").size())

    private fun holds(text: String, keyword: String) = keyword.isNotEmpty() && text.contains(keyword, ignoreCase = true)

    /** The songs whose name, artist or album holds the keyword. */
    private fun matching(keyword: String) =
        s.songs().filter { song -> listOf("name", "artist", "album").any { holds(song[it].asString, keyword) } }

    /** The catalogue's songs grouped by an id (an artist's or album's), where the name beside it holds the keyword. */
    private fun byName(id: String, name: String, keyword: String) =
        s.songs().groupBy { it[id].asString }.values.filter { holds(it[0][name].asString, keyword) }

    /** The id of the account's own playlist, which song collection fills. */
    private fun ownId(account: Map<String, Any>) = "own-${account["userid"]}"

    private fun ownPlaylist(account: Map<String, Any>) =
        mapOf("playlist_id" to ownId(account), "playlist_name" to "Liked songs", "total" to ownSongs(account).size)

    private fun ownSongs(account: Map<String, Any>) = ownPlaylistSongs.getOrPut(account["userid"] as String) { CopyOnWriteArraySet() }

    private fun collected(account: Map<String, Any>) = collectedPlaylists.getOrPut(account["userid"] as String) { CopyOnWriteArraySet() }

    /** Adds (cmd 1) or removes (cmd 2) an id in a favourites set; false for another cmd. */
    private fun manage(ids: MutableSet<String>, id: String, cmd: String) = when (cmd) {
        "1" -> { ids += id; true }
        "2" -> { ids -= id; true }
        else -> false
    }

    companion object {
        /** The message on which TmeMusicService moves on to its next format. */
        const val FORMAT_MISSING = "音频码率错误"
        /** The SMS codes that a mobile may be sent, from which "left" counts down. */
        const val SMS_LIMIT = 5
        /** The chart whose songs' names are the hot searches. */
        const val MOST_PLAYED = "Most Played"
        /** The answer to a favourites cmd other than collect (1) and cancel (2). */
        val NO_SUCH_CMD = mapOf("code" to 400, "msg" to "no such cmd: 1 collects, 2 cancels the collection")
    }
}
