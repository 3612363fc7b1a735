/*
 * Gson type token for NeteaseRemoteResponse<NeteaseQrcode>, with data built as NeteaseQrcode.
 */
package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetLoginQrcodeTypeToken internal constructor() : TypeToken<NeteaseRemoteResponse<NeteaseQrcode>>()
