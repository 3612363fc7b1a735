package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗音频列表数据
 */
class KugouGetWareListTypeToken : TypeToken<TmeRemoteResponse<List<TmeKugouWareInfo>>>()
