/*
 * Supplies the full generic type Gson needs to parse listen-card responses.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetListenCardTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouWareInfo>>()
