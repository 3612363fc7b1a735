/*
 * Data class holding one nullable artist name, defaulting to empty.
 */
package com.iflytek.aiui.player.players

data class TmeTmallArtist(var artistName: String? = "")
