/*
 * Captures the full generic type TmeRemoteResponse<TmeKugouQrcode>, so Gson can deserialize the
 * nested payload.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetLoginQrcodeTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouQrcode>>()
