/*
 * Captures the nested generic response type so Gson can build TmeKugouBuyInfo.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouBuyWareTypeToken : TypeToken<TmeRemoteResponse<TmeKugouBuyInfo>>()
