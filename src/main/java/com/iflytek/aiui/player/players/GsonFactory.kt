/*
 * Supplies a new default Gson instance on every call, with no custom configuration.
 */
package com.iflytek.aiui.player.players

import com.google.gson.Gson

object GsonFactory : () -> Gson {
    override fun invoke() = Gson()
}
