/*
 * Gson type token that keeps TmeRemoteResponse<TmeTmallExpireTime> generic types past erasure.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmeMusicRemoteTmallGetExpireTimeTypeTokenClosure1x1 internal constructor() :
    TypeToken<TmeRemoteResponse<TmeTmallExpireTime>>()
