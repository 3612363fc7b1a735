package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetRecommendSongListTypeTokenClosure1x1 internal constructor() :
    TypeToken<NeteaseRemoteResponse<Array<NeteaseSongRecord>>>()
