/*
 * Plain data holder for a chart's id, name and header image URL, each defaulting to an empty
 * string.
 */
package com.iflytek.aiui.player.players

data class TmeKugouTopInfo(
        var top_id: String? = "",
        var top_name: String? = "",
        var header_url: String? = ""
)
