/*
 * Holds TmeRemoteResponse<TmeTmallDocList> as a Gson type token, so a reply's data is parsed into
 * TmeTmallDocList.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmallGetCategoryMenuTypeToken internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallDocList>>()
