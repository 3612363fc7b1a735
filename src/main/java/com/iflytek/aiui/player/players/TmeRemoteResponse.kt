/*
 * Generic reply envelope; Gson fills data using type tokens like TmeTmallExpireTime's.
 */
package com.iflytek.aiui.player.players

class TmeRemoteResponse<T> {
    var code: Int? = 0
    var msg: String? = ""
    var data: T? = null
    var aiuiSid: String? = ""
    var message: String? = ""
    var flag: Boolean? = false
    var desc: String? = ""
}
