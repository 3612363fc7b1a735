/*
 * Gson type token for NeteaseRemoteResponse<Array<NeteasePlayListRecord>>, with data built as an
 * array.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetTopListTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<Array<NeteasePlayListRecord>>>()
