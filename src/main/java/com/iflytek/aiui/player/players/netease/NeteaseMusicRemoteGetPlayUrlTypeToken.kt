/*
 * Gson type token keeping NeteaseRemoteResponse<NeteaseSimpleSongRecord>, so data parses as one
 * record.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetPlayUrlTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteaseSimpleSongRecord>>()
