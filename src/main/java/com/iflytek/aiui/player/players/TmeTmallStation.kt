package com.iflytek.aiui.player.players

// 分类下的电台，categoryid 用于查询电台的条目
data class TmeTmallStation(
    var categoryid: String? = "",
    var name: String? = ""
)
