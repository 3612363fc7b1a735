package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗语音搜索数据
 */
class KugouVoiceSearchTypeToken : TypeToken<TmeRemoteResponse<TmeKugouVoiceSearchResult>>()
