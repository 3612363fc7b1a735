package com.iflytek.aiui.player.common.rpc.connection.impl

import java.net.URI

/**
 * A WebSocket client connection to ws://host:port that hands each text frame on and reconnects
 * after the peer closes, until stop is called.
 */
class WebSocketClientConnection(private val host: String, private val port: Int) {
    @Volatile
    var stopped = false
        private set
    @Volatile
    var active = false
        private set
    private var onData: (String) -> Unit = {}
    private var client: ReconnectingWebSocketClient? = null

    fun start(onData: (String) -> Unit) {
        this.onData = onData
        stopped = false
        client = ReconnectingWebSocketClient(this, host, port, URI("ws://$host:$port")).apply { connect() }
    }

    fun stop() {
        stopped = true
        client?.close()
    }

    fun send(data: String) {
        if (active) client?.send(data)
    }

    fun onActive() {
        active = true
    }

    fun onDeactivate() {
        active = false
    }

    fun onData(message: String?) {
        if (message != null) onData.invoke(message)
    }
}
