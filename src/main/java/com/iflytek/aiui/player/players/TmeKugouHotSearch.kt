package com.iflytek.aiui.player.players

/**
 * 热搜数据类
 * @property keywords 关键词名称列表
 */
data class TmeKugouHotSearch(
    var keywords:List<String>? = null
)
