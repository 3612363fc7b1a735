/*
 * Holds the full generic response type so Gson can parse hot-search JSON.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouGetHotSearchTypeToken : TypeToken<TmeRemoteResponse<TmeKugouHotSearch>>()
