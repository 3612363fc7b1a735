/*
 * Gson type token for TmeRemoteResponse<TmeTmallDocList>, so the data field is built as that class
 * rather than a map.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmallGetCategoryStationTypeToken internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallDocList>>()
