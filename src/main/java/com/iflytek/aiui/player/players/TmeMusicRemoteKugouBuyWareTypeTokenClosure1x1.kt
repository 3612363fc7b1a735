package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class TmeMusicRemoteKugouBuyWareTypeTokenClosure1x1 : TypeToken<TmeRemoteResponse<TmeKugouBuyInfo>>()
