/*
 * Open base class with expire, userid and token fields; it defaults to -1 and empty strings.
 */
package com.iflytek.aiui.player.players

open class TmeKugouAuthBase {
    var expire: Long? = -1
    var userid: String? = ""
    var token: String? = ""
}
