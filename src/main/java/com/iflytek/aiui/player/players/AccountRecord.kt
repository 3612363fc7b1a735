/*
 * The account record of a user-info reply as the server sends it. Every field may be missing, so
 * each is nullable; AccountData is built from it with fallbacks.
 */
package com.iflytek.aiui.player.players

@Suppress("PropertyName")
class AccountRecord {
    var avatar_url: String? = ""
    var vip_type: String? = ""
    var is_vip: Boolean? = false
    var expire_at: Long? = -1L
    var username: String? = ""
    // URL-encoded by the server
    var token: String? = ""
    var info: String? = ""
}
