/*
 * Gson type token that keeps TmeRemoteResponse<TmeTmallPlayUrl> whole, so the data field parses as
 * TmeTmallPlayUrl.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmallGetPlayUrlTypeToken internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallPlayUrl>>()
