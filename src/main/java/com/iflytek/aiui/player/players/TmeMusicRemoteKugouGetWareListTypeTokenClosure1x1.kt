package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

/**
 * 酷狗音频列表数据
 */
class TmeMusicRemoteKugouGetWareListTypeTokenClosure1x1 : TypeToken<TmeRemoteResponse<List<TmeKugouWareInfo>>>()
