/*
 * Holds a song's id, name, singer id and name, and duration.
 */
package com.iflytek.aiui.player.players

data class TmeKugouSongBaseInfo(
    var song_id: String?,
    var song_name: String?,
    var singer_id: String?,
    var singer_name: String?,
    var duration: Int?
)
