package com.iflytek.aiui.player.players

//用户vip信息
data class TmeKugouVipInfo(
    var vip_end_time: String? = "",
    var is_vip: Int? = 0,
    var type: String? = ""
)
