/*
 * Gson type token for NeteaseRemoteResponse<NeteaseSongRecord>, with data built as one
 * NeteaseSongRecord.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetSongDetailTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteaseSongRecord>>()
