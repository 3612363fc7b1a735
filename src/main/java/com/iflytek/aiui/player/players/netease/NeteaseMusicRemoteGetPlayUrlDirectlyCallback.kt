/*
 * Parses a reply string with the remote's Gson into a response holding one
 * NeteaseSimpleSongRecord. When ret is 0 the record goes to success; any other ret goes to failed
 * with the reply's ret and msg.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

internal class NeteaseMusicRemoteGetPlayUrlDirectlyCallback(
    private val remote: NeteaseMusicRemote,
    private val success: (NeteaseSimpleSongRecord) -> Unit,
    private val failed: (Int, String) -> Unit,
    private val result: NeteaseRemoteResponse<NeteaseDirectResult>
) : (String) -> Unit {
    override fun invoke(getResult: String) {
        val type = object : TypeToken<NeteaseRemoteResponse<NeteaseSimpleSongRecord>>() {}.type
        val data =
            remote.mGson.fromJson<NeteaseRemoteResponse<NeteaseSimpleSongRecord>>(
                getResult,
                type
            )
        // Any non-zero or null ret counts as failure. The reply's own code and message are
        // forwarded.
        if (data.ret != 0) {
            failed.invoke(
                data.ret!!,
                data.msg!!
            )
        } else {
            // ret 0 requires the data record to be present.
            success.invoke(data.data!!)
        }
    }
}
