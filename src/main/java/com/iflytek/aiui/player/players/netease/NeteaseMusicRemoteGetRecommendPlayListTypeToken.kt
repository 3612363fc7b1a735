/*
 * Gson type token for NeteaseRemoteResponse<NeteasePlayListResult>, with data built as
 * NeteasePlayListResult.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetRecommendPlayListTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteasePlayListResult>>()
