package com.iflytek.aiui.player.common.rpc.connection.impl

import java.net.URI
import java.util.Timer
import java.util.TimerTask

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * Forwards open, close and text frames to the connection. Errors are only printed, and
 * reconnecting happens solely in onClose.
 */
class ReconnectingWebSocketClient(
    private val connection: WebSocketClientConnection,
    private val host: String,
    private val port: Int,
    socketUri: URI
) :
    WebSocketClient(socketUri) {
    override fun onOpen(handshakedata: ServerHandshake?) {
        connection.onActive()
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        connection.onDeactivate()
        // Retry after a second unless the connection was stopped on purpose
        if (!connection.stopped) {
            // Every close creates its own Timer, which ends its thread once it has run. The
            // one-second delay spaces out attempts, and reconnect() redoes the handshake with the
            // original URI.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    reconnect()
                }
            }, 1000)
        }
    }

    override fun onMessage(message: String?) {
        connection.onData(message)
    }

    override fun onError(ex: Exception?) {
        println("onError $ex")
    }
}
