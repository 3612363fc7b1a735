/*
 * Holds the tradeNo, payUrl and payImage strings, each nullable and defaulting to empty.
 */
package com.iflytek.aiui.player.players

data class TmeKugouBuyInfo(
    var tradeNo: String? = "",
    var payUrl: String? = "",
    var payImage: String? = ""
)
