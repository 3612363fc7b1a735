/*
 * Works as a () -> Gson function that returns a new default Gson on each call.
 */
package com.iflytek.aiui.player.players

import com.google.gson.Gson

internal object TmeGsonFactory : () -> Gson {
    override fun invoke(): Gson = Gson()
}
