package com.iflytek.aiui.player.players

/**
 * 榜单分组数据类
 */
data class TmeKugouGroupList(
    var groups:List<TmeKugouGroup>? = null
)
