/*
 * Holds one expiry value, which defaults to -1 when none is given.
 */
package com.iflytek.aiui.player.players

data class TmeTmallExpireTime(
    var expired:Long?=-1
)
