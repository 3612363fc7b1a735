package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmeMusicRemoteTmallGetCategoryItemTypeTokenClosure1x1 internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallDocList>>()
