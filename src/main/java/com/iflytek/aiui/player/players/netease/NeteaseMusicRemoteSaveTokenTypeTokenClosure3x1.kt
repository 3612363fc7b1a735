package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteSaveTokenTypeTokenClosure3x1 internal constructor() :
    TypeToken<NeteaseRemoteResponse<String>>()
