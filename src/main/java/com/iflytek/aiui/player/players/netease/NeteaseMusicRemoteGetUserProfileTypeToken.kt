/*
 * Gson type token keeping NeteaseRemoteResponse<NeteaseUserProfile>, so data parses as that class.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetUserProfileTypeToken internal constructor() : TypeToken<NeteaseRemoteResponse<NeteaseUserProfile>>()
