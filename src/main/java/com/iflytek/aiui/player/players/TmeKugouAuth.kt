/*
 * Auth reply: success code plus user list, inheriting expire and token fields.
 */
package com.iflytek.aiui.player.players

data class TmeKugouAuth(
    var succ: Int? = -1,
    var users: List<TmeKugouUserBase>? = null
) : TmeKugouAuthBase() {
    /**
     * Only a succ of exactly 1 counts as success; null or the default -1 do not.
     */
    fun isSuccess(): Boolean = succ != null && 1 == succ
}
