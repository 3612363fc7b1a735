/*
 * Gson type token for TmeRemoteResponse<TmeTmallDocList>; it keeps the generic type so the data
 * field is built as TmeTmallDocList.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmallGetCategoryItemTypeToken internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallDocList>>()
