/*
 * Stand-in server: a small local HTTP server in place of the content, activation, billing,
 * sign-in and log hosts that the library calls and that no machine here reaches. It answers from
 * its own catalogue (stubs/catalogue.json) and from what earlier calls stored, and serves the
 * small audio files in stubs/audio. Activation and other licence checks always refuse; billing
 * answers unpaid; sign-in accepts what it is sent and remembers it.
 * Each area of routes is a class of its own in this folder, created below.
 * Start it with `mvn -q compile exec:java@stand-in` (port 8750, or -Dexec.args=PORT), then give
 * the library host=http://127.0.0.1:8750.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request: its path, its query and form parameters, and its body. */
class Call(val path: String, val params: Map<String, String>, val body: String) {
    fun param(key: String) = params[key].orEmpty()

    /** The body as JSON, or an empty object where it is none. */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { JsonObject() }
    }
}

class StandInServer(port: Int = 0, private val dir: File = File("stubs")) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = HashMap<String, (Call) -> Any>()
    val gson = Gson()
    val catalogue: JsonObject = JsonParser.parseString(File(dir, "catalogue.json").readText()).asJsonObject

    /** The base URL that the library's host setting takes. */
    val host: String get() = "http://127.0.0.1:${server.address.port}"

    val player = PlayerRoutes(this)
    val kuwo = KuwoRoutes(this)
    val tme = TmeRoutes(this)
    val tmeKugou = TmeKugouRoutes(this)
    val netease = NeteaseRoutes(this)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun route(path: String, handler: (Call) -> Any) {
        routes[path] = handler
    }

    fun start(): StandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    fun songs(): List<JsonObject> = list("songs")

    fun song(id: String): JsonObject? = find("songs", id)

    /** The entry of a catalogue list with that id, or null. */
    fun find(list: String, id: String): JsonObject? = list(list).firstOrNull { it["id"].asString == id }

    fun audioUrl(song: JsonObject) = "$host/audio/${song["audio"].asString}"

    fun list(name: String): List<JsonObject> = catalogue.getAsJsonArray(name).map { it.asJsonObject }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = parse(exchange.requestURI.rawQuery) + 
            if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("form")) parse(body) else emptyMap()
        val audio = File(dir, "audio/" + path.removePrefix("/audio/"))
        val (status, bytes) = when {
            path.startsWith("/audio/") && audio.isFile -> 200 to audio.readBytes()
            routes.containsKey(path) -> 200 to gson.toJson(routes.getValue(path)(Call(path, params, body))).toByteArray()
            else -> 404 to """{"code":404,"msg":"no such path: $path"}""".toByteArray()
        }
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parse(text: String?): Map<String, String> = text.orEmpty().split("&").filter { "=" in it }
        .associate { pair -> pair.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }
}

fun main(args: Array<String>) {
    val server = StandInServer(args.firstOrNull()?.toInt() ?: 8750).start()
    println("stand-in server at ${server.host}")
}
