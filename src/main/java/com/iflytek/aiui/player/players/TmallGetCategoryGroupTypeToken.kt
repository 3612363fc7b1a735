/*
 * Gson type token that keeps the full TmeRemoteResponse<TmeTmallDocList> type, so data parses as
 * TmeTmallDocList.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmallGetCategoryGroupTypeToken internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallDocList>>()
