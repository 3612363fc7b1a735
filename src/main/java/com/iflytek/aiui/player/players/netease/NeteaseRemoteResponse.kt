/*
 * Generic envelope for a remote reply, whose payload type the caller chooses through data.
 */
package com.iflytek.aiui.player.players.netease

class NeteaseRemoteResponse<T> {
    var code: Int? = -1
    var msg: String? = ""
    var aiuiSid: String? = ""
    var traceId: String? = ""
    var data: T? = null
    var ts: String? = ""
    var ret: Int? = -1
}
