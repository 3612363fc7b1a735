/*
 * Wraps one song with its result count and start, both defaulting to 0.
 */
package com.iflytek.aiui.player.players

data class TmeTmallPlayUrl(
    var docs:TmeTmallSong?=null,
    var numFound:Int?=0,
    var start:Int?=0
    )
