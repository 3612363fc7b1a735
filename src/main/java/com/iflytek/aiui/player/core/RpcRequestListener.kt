/*
 * Decodes each JSON request from the RPC peer and offers it to the sub-players in order, stopping
 * at the first that reports it can handle it. That player's result or error code goes back through
 * rpc.response.
 */
package com.iflytek.aiui.player.core

import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.rpc.RPCListener
import org.json.JSONObject

class RpcRequestListener internal constructor(private val player: AIUIPlayer) : RPCListener {

    override fun onRequest(rpc: RPC, data: String) {
        val request = Request.decodeRequest(JSONObject(data))
        // A request that does not decode is dropped with no response.
        if (request != null) {
            for (subPlayer in player.mPlayers) {
                val canHandle = subPlayer.onRequest<Any>(request, { result ->
                    rpc.response(request, result)
                }, { code, message ->
                    rpc.response(request, code, message)
                })
                if (canHandle) {
                    break
                }
            }
        }
    }
}
