package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetRecommendPlayListTypeTokenClosure1x1 internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteasePlayListResult>>()
