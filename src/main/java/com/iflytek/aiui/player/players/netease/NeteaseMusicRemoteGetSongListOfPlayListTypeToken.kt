/*
 * Gson type token keeping NeteaseRemoteResponse<Array<NeteaseSongRecord>>, so data parses as an
 * array of records.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetSongListOfPlayListTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<Array<NeteaseSongRecord>>>()
