/*
 * Creates, deletes or updates a playlist by posting an op code, name and playlist id to the update
 * endpoint. BooleanResponseParser reads the reply and reports its flag.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils
import com.iflytek.aiui.player.common.error.ErrorDef

class UpdatePlaylistTask(
    private val operation: String,
    private val name: String,
    private val id: String,
    private val failed: (Int, String) -> Unit,
    private val remote: KuwoMusicRemote,
    private val success: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Map the operation to the server's op code
        var op = operation
        // Values other than the three listed pass through unchanged, e.g. "RENAME" is sent as
        // "RENAME".
        when (operation) {
            "CREATE" -> {
                op = "ADD"
            }
            "DELETE" -> {
                op = "DEL"
            }
            "UPDATE" -> {
                op = "UPDATE"
            }
        }
        val params = ArrayList<Pair<String, Any>>()
        params.add("op" to op)
        params.add("name" to name)
        // pid is left out only for an ADD with an empty id. Every other op sends it, even when it
        // is empty.
        if (!TextUtils.isEmpty(id) || "ADD" != op) {
            params.add("pid" to id)
        }
        // This check comes before any request, so a CREATE with an empty name fails with 10001 and
        // nothing is sent.
        if ("ADD" == op && TextUtils.isEmpty(name)) {
            failed(ErrorDef.ERROR_PARAM, "当操作参数为CREATE时，需要传入歌单名称")
            return
        }
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/playlist/update"),
            remote.getCommonParams(),
            params,
            BooleanResponseParser(remote, success, failed),
            failed
        )
    }
}
