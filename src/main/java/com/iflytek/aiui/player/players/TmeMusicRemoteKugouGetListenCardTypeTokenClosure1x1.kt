package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmeMusicRemoteKugouGetListenCardTypeTokenClosure1x1 internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouWareInfo>>()
