package com.iflytek.aiui.player.players.netease

import com.google.gson.reflect.TypeToken

class NeteaseMusicRemoteGetLoginQrcodeTypeTokenClosure1x1 internal constructor() : TypeToken<NeteaseRemoteResponse<NeteaseQrcode>>()
