/*
 * Gson type token for NeteaseRemoteResponse<NeteaseDirectResult>. Its data holds the url for
 * fetching song data.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteBatchGetPlayUrlDirectlyTypeToken internal constructor() :
    TypeToken<NeteaseRemoteResponse<NeteaseDirectResult>>()
