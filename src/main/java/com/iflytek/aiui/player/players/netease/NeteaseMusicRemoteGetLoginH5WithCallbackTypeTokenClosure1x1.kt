package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetLoginH5WithCallbackTypeTokenClosure1x1 internal constructor() :
    TypeToken<NeteaseRemoteResponse<String>>()
