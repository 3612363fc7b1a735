/*
 * Holds the category id, name and icon as nullable strings that default to empty.
 */
package com.iflytek.aiui.player.players

data class TmeKugouCategory(
    var category_id: String? = "",
    var category_name: String? = "",
    var category_icon: String? = ""
)
