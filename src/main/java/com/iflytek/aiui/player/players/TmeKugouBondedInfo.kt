/*
 * Wraps a single kugou entry, which stays null until it is assigned.
 */
package com.iflytek.aiui.player.players

data class TmeKugouBondedInfo(
    var kugou: TmeBondedKugouUser? = null
)
