/*
 * Keeps the TmeKugouLyric type argument, which erasure would otherwise drop, for Gson parsing.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetLyricTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouLyric>>()
