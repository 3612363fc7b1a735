/*
 * Gson type token for NeteaseRemoteResponse<NeteaseDirectResult>, whose url points to the song
 * data.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetPlayUrlDirectlyTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteaseDirectResult>>()
