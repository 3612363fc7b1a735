package com.iflytek.aiui.player.common.rpc

import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.rpc.connection.impl.WebSocketClientConnection
import org.json.JSONObject

/**
 * JSON-RPC 2.0 over a connection: each request the peer sends goes to the listener, and the
 * answer goes back on the same connection as a result or an error with the request's id.
 */
class RPC(private val connection: WebSocketClientConnection, private val listener: RPCListener) {

    fun start() {
        connection.start { data -> listener.onRequest(this, data) }
    }

    fun stop() {
        connection.stop()
    }

    fun response(request: Request, result: Any) {
        connection.send(answer(request).put("result", result).toString())
    }

    fun response(request: Request, code: Int, message: String) {
        val error = JSONObject().put("code", code).put("message", message)
        connection.send(answer(request).put("error", error).toString())
    }

    private fun answer(request: Request) = JSONObject().put("jsonrpc", "2.0").put("id", request.id)
}
