package com.iflytek.aiui.player.players.netease

/**
 * H5 登录后用 code 换得的令牌，可交给 saveToken 保存
 */
data class NeteaseToken(
    var accessToken: String? = "",
    var refreshToken: String? = "",
    var expireIn: Int? = -1
)
