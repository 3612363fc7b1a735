/*
 * Gson type token that keeps NeteaseRemoteResponse<Array<NeteaseSimpleSongRecord>>, so data parses
 * as a record array.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteBatchGetPlayUrlTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<Array<NeteaseSimpleSongRecord>>>()
