/*
 * Gson type token for NeteaseRemoteResponse<NeteaseToken>, so data parses as NeteaseToken.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetTokenTypeToken internal constructor() : TypeToken<NeteaseRemoteResponse<NeteaseToken>>()
