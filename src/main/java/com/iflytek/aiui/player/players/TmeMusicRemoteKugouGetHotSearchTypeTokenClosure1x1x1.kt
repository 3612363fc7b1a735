package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class TmeMusicRemoteKugouGetHotSearchTypeTokenClosure1x1x1 : TypeToken<TmeRemoteResponse<TmeKugouHotSearch>>()
