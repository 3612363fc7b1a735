/*
 * Works as a () -> Gson function that builds a new default Gson on every call.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.Gson

internal object NeteaseMusicRemoteGsonInitializer : Function0<Gson> {
    override fun invoke(): Gson {
        return Gson()
    }
}
