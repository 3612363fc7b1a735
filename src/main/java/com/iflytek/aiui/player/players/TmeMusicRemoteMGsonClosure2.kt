package com.iflytek.aiui.player.players

import com.google.gson.Gson

internal object TmeMusicRemoteMGsonClosure2 : () -> Gson {
    override fun invoke(): Gson = Gson()
}
