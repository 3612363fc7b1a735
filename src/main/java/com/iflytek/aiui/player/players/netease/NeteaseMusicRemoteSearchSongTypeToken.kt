/*
 * Gson type token keeping NeteaseRemoteResponse<NeteaseSearchResult>, so data parses as
 * NeteaseSearchResult.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteSearchSongTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteaseSearchResult>>()
