/*
 * Stand-in routes for TmeMusicRemote: the activation query, Tmall card activation and expiry query
 * (always refused), the kugou QR-code login check (sign-in: answers "scan pending" for the first
 * polls of a ticket, then an account it remembers, which also becomes the device's signed-in
 * account in TmeKugouRoutes), wares and orders (billing: orders stay unpaid),
 * and the Tmall categories, stations, items and play URLs from the catalogue.
 */
package stubs

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class TmeRoutes(private val s: StandInServer) {
    /** Polls seen per QR-code ticket. */
    val qrcodePolls = ConcurrentHashMap<String, AtomicInteger>()
    /** The account that each ticket signed in, once answered. */
    val qrcodeAccounts = ConcurrentHashMap<String, Map<String, Any>>()
    /** Orders by trade number: the parameters they were placed with. */
    val orders = ConcurrentHashMap<String, Map<String, String>>()

    init {
        s.route("/tme/isActive") { PlayerRoutes.REFUSED }
        s.route("/tme/tingmall/activeCard") { PlayerRoutes.REFUSED }
        s.route("/tme/tingmall/device/info") { PlayerRoutes.REFUSED }

        s.route("/tme/kugou/qrcode/auth") { call ->
            val ticket = call.param("ticket")
            when {
                ticket.isEmpty() -> mapOf("code" to 400, "msg" to "no ticket")
                qrcodePolls.getOrPut(ticket) { AtomicInteger() }.incrementAndGet() <= PENDING_POLLS ->
                    mapOf("code" to QRCODE_PENDING, "msg" to "waiting for the scan")
                else -> ok(qrcodeAccounts.getOrPut(ticket) { s.tmeKugou.account("${qrcodeAccounts.size + 1}") }
                    .also { s.tmeKugou.accounts[call.param("serialNumber")] = it })
            }
        }

        s.route("/tme/server/auth/ware/list") { ok(s.list("wares").map(::ware)) }
        // the listen card is the shortest card on sale
        s.route("/tme/server/auth/ware/listenCard") { ok(ware(s.list("wares").minBy { it["days"].asInt })) }
        s.route("/tme/server/auth/order/buyGoods") { call ->
            if (s.find("wares", call.param("wareId")) == null) mapOf("code" to 404, "msg" to "no such ware")
            else {
                val tradeNo = UUID.randomUUID().toString().replace("-", "")
                orders[tradeNo] = call.params
                ok(mapOf("tradeNo" to tradeNo))
            }
        }
        s.route("/tme/server/auth/order/search") { call ->
            val order = orders[call.param("tradeNo")]
            val ware = s.find("wares", order?.get("wareId").orEmpty())
            if (order == null || ware == null) mapOf("code" to 404, "msg" to "no such order")
            else ok(mapOf("tradeNo" to call.param("tradeNo"), "wareId" to ware["id"].asInt, "uid" to order["uid"],
                "tmeUid" to order["tmeUid"], "productNumber" to 1, "totalFee" to ware["price"].asDouble, "orderStatus" to "unpay"))
        }

        s.route("/tme/tingmall/getIoTCategoryGroup") { docs(s.list("categories").map { category(it, "") }) }
        s.route("/tme/tingmall/CategoryExInfo/getIoTCategoryMenu") { call ->
            docs(s.list("categories").map { category(it, call.param("productid")) })
        }
        s.route("/tme/tingmall/CategoryExInfo/getIoTCategoryStation") { call ->
            val category = s.find("categories", call.param("categoryCode"))
            if (category == null) mapOf("code" to 404, "msg" to "no such category")
            else {
                val ids = category.getAsJsonArray("playlists").map { it.asString }
                val stations = s.list("playlists").filter { it["id"].asString in ids }
                ok(mapOf("stations" to stations.map { mapOf("categoryid" to it["id"].asString, "name" to it["name"].asString) },
                    "numFound" to stations.size, "start" to 0))
            }
        }
        s.route("/tme/tingmall/CategoryExInfo/getIoTCategoryItem") { call ->
            val station = s.find("playlists", call.param("categoryid"))
            if (station == null) mapOf("code" to 404, "msg" to "no such station")
            else {
                val songs = station.getAsJsonArray("songs").mapNotNull { s.song(it.asString) }
                val offset = call.param("offset").toIntOrNull() ?: 0
                val page = songs.drop(offset).take(call.param("length").toIntOrNull() ?: songs.size)
                ok(mapOf("stationItems" to page.map(::item), "total" to songs.size, "offset" to offset,
                    "havemore" to if (offset + page.size < songs.size) 1 else 0))
            }
        }
        s.route("/tme/tingmall/tracklink") { call ->
            val song = s.song(call.param("songid"))
            if (song == null) mapOf("code" to 404, "msg" to "no such song")
            else ok(mapOf("docs" to item(song) + mapOf("url" to s.audioUrl(song),
                "dataInfo" to mapOf("name" to song["name"].asString, "duration" to song["duration"].asString)),
                "numFound" to 1, "start" to 0))
        }
    }

    private fun ok(data: Any) = mapOf("code" to 200, "msg" to "success", "data" to data)

    private fun docs(docs: List<Map<String, String>>) = ok(mapOf("docs" to docs, "numFound" to docs.size, "start" to 0))

    private fun category(c: JsonObject, productId: String) =
        mapOf("productid" to productId, "name" to c["name"].asString, "categoryCode" to c["id"].asString)

    private fun ware(w: JsonObject) = mapOf("id" to w["id"].asInt, "name" to w["name"].asString, "price" to w["price"].asFloat,
        "realPrice" to w["price"].asFloat, "durationDesc" to "${w["days"].asInt} days")

    private fun item(song: JsonObject) = mapOf("songid" to song["id"].asInt, "songName" to song["name"].asString,
        "album" to mapOf("albumName" to song["album"].asString), "artists" to listOf(mapOf("artistName" to song["artist"].asString)))

    companion object {
        /** The code that tells the client to poll the QR-code login again. */
        const val QRCODE_PENDING = 200300
        /** Polls of a ticket answered with QRCODE_PENDING before the account. */
        const val PENDING_POLLS = 2
    }
}
