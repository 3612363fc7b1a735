package com.iflytek.aiui.player.players

/**
 *  榜单分组数据类
 * @property group_id 分组ID
 * @property group_name 分组名称
 * @property tops 分组下的榜单列表
 */
data class TmeKugouGroup(
    var group_id:String? = "",
    var group_name:String? = "",
    var tops:List<TmeKugouTopInfo>? = null
)
