/*
 * Wraps a nullable list of TmeKugouCategory groups, null by default.
 */
package com.iflytek.aiui.player.players

data class TmeKugouTopCategory(
    var groups: List<TmeKugouCategory>? = null
)
