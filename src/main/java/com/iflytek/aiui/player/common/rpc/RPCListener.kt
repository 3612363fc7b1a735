/*
 * Receives each raw text frame from RPC's connection, along with the RPC to reply through.
 */
package com.iflytek.aiui.player.common.rpc

/**
 * 收到对端请求时回调
 */
interface RPCListener {
    /**
     * Answer with rpc.response using the parsed request's id, since data arrives unparsed.
     */
    fun onRequest(rpc: RPC, data: String)
}
