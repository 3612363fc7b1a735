/*
 * Decodes each RPC request from JSON and offers it to the players in order until one accepts it by
 * returning true. That player answers through rpc.response with either a result or an error code
 * and description. A request that does not decode gets no reply.
 */
package com.iflytek.aiui.player.core

import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.rpc.RPCListener
import org.json.JSONObject

class RpcRequestListener(private val aiuiPlayer: AIUIPlayer) : RPCListener {
    override fun onRequest(rpc: RPC, data: String) {
        val json = JSONObject(data)
        val request = Request.decodeRequest(json)
        if (request != null) {
            // 交给第一个能处理该请求的播放器
            for (player in aiuiPlayer.mPlayers) {
                val result = player.onRequest(request, {
                    rpc.response(request, it)
                }) { resultCode, desc ->
                    rpc.response(request, resultCode, desc)
                }
                if (result) {
                    break
                }
            }
        }
    }
}
