/*
 * Checks the JSON-RPC channel that an AIUIPlayer opens to an RpcPeer when rpcPort is configured.
 * It covers binding and unbinding kugou accounts on the server, the error reply when the server is
 * down, silence for unhandled methods and reconnection after the peer closes.
 */
package com.iflytek.aiui.player.core

import com.iflytek.aiui.player.common.error.ErrorDef
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.RpcPeer

/** updateKGAuth requests from the WebSocket peer, handled by the kugou player. */
@RunWith(RobolectricTestRunner::class)
class RpcTest : PlayerTestBase() {
    private val peer = RpcPeer().startAndWait()

    @After
    fun stopPeer() = peer.stop()

    private fun connectedPlayer(vararg extra: Pair<String, String>): AIUIPlayer {
        val player = readyPlayer("rpcPort" to peer.port.toString(), *extra)
        // opened counts the connections the peer accepted; waiting for 1 makes sure requests have
        // a channel.
        waitFor { peer.opened == 1 }
        return player
    }

    /**
     * Blocks up to ten seconds for the next reply, and the !! fails the test if none came.
     */
    private fun answer(): JSONObject = JSONObject(peer.answers.poll(10, TimeUnit.SECONDS)!!)

    @Test
    fun aBindIsAnsweredAndTheAccountIsBoundThenAnUnbind() {
        connectedPlayer()
        peer.request(RpcPeer.updateKGAuth(7, 42, "token-42"))
        val bound = answer()
        assertEquals(7, bound.getInt("id"))
        // A successful bind is answered with result 0 under the request's id, and the account is
        // stored under sn1, the configured serialNumber.
        assertEquals(0, bound.getInt("result"))
        assertEquals("42" to "token-42", server.player.kugouAccounts["sn1"])

        // uid -1 with an empty token removes the binding.
        peer.request(RpcPeer.updateKGAuth(8, -1, ""))
        assertEquals(0, answer().getInt("result"))
        assertNull(server.player.kugouAccounts["sn1"])
    }

    @Test
    fun aBindWhileTheServerCannotBeReachedIsAnsweredWithTheBindError() {
        // With the server stopped, the reply carries an error object with ERROR_KUGOU_BIND_FAILED
        // instead of a result.
        server.stop()
        connectedPlayer()
        peer.request(RpcPeer.updateKGAuth(9, 42, "token-42"))
        assertEquals(ErrorDef.ERROR_KUGOU_BIND_FAILED, answer().getJSONObject("error").getInt("code"))
    }

    @Test
    fun aRequestNoPlayerHandlesGetsNoAnswerAndTheChannelComesBackAfterThePeerCloses() {
        connectedPlayer()
        peer.request("""{"jsonrpc":"2.0","id":3,"method":"getKGAuth","params":{}}""")
        // An unhandled method gets no reply within a second.
        assertNull(peer.answers.poll(1, TimeUnit.SECONDS))

        peer.connections.forEach { it.close() }
        // After the peer drops the connection, the player connects again, which the peer sees as a
        // second open.
        waitFor { peer.opened == 2 }
        peer.request(RpcPeer.updateKGAuth(4, 42, "token-42"))
        assertEquals(4, answer().getInt("id"))
    }
}
