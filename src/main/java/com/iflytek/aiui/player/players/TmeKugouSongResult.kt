/*
 * Pairs a song id with an extra id, both defaulting empty.
 */
package com.iflytek.aiui.player.players

data class TmeKugouSongResult(var song_id: String? = "", var song_extra_id: String? = "")
