/*
 * Stand-in RPC peer: a small WebSocket server (Java-WebSocket's own server class) that the
 * player's RPC channel connects to. Once the player connects it sends the updateKGAuth requests it
 * is given, one after the other as each is answered, and prints every answer.
 * Start it with `mvn -q compile exec:java@rpc-peer -Dexec.args="PORT UID:TOKEN ..."`, for example
 * "8760 42:token-42 -1:" to bind uid 42 and then unbind it, and give the player rpcPort=PORT.
 */
package stubs

import com.google.gson.JsonObject
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class RpcPeer(port: Int = 0, private val requests: List<String> = emptyList()) :
    WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
    private val started = CountDownLatch(1)
    /** Every answer the player sent, in order. */
    val answers = LinkedBlockingQueue<String>()
    @Volatile
    var opened = 0
        private set

    fun startAndWait(): RpcPeer = apply {
        isReuseAddr = true
        start()
        started.await()
    }

    /** Sends a request to every connected player. */
    fun request(json: String) = broadcast(json)

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        opened++
        println("player connected")
        requests.firstOrNull()?.let { conn.send(it) }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        println("answer: $message")
        answers += message
        requests.getOrNull(answers.size)?.let { conn.send(it) }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) = println("player left")

    override fun onError(conn: WebSocket?, ex: Exception) = println("error: $ex")

    companion object {
        /** An updateKGAuth request: a uid and token bind the account, uid -1 or no token unbinds it. */
        fun updateKGAuth(id: Int, uid: Int, token: String): String = JsonObject().apply {
            addProperty("jsonrpc", "2.0")
            addProperty("id", id)
            addProperty("method", "updateKGAuth")
            add("params", JsonObject().apply {
                addProperty("uid", uid)
                addProperty("token", token)
            })
        }.toString()
    }
}

fun main(args: Array<String>) {
    val requests = args.drop(1).mapIndexed { i, arg ->
        RpcPeer.updateKGAuth(i + 1, arg.substringBefore(":").toInt(), arg.substringAfter(":", ""))
    }
    val peer = RpcPeer(args.firstOrNull()?.toInt() ?: 8760, requests).startAndWait()
    println("rpc peer at ws://127.0.0.1:${peer.port}, ${requests.size} requests to send")
}
