/*
 * Gson type token that keeps NeteaseRemoteResponse<Array<NeteaseSongRecord>>, so data parses as a
 * record array.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetRecommendSongListTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<Array<NeteaseSongRecord>>>()
