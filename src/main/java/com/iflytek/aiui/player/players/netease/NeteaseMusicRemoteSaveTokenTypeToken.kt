/*
 * Gson type token for NeteaseRemoteResponse<String>, with data read as a plain string.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteSaveTokenTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<String>>()
