/*
 * Gson type token for NeteaseRemoteResponse<String>, with data read as a string.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteUnBindTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<String>>()
