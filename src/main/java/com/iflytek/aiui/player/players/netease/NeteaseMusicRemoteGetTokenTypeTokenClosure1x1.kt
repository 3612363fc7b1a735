package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetTokenTypeTokenClosure1x1 internal constructor() : TypeToken<NeteaseRemoteResponse<NeteaseToken>>()
