/*
 * Mutable holder for one playlist's details; each text field is nullable and defaults to an empty
 * string, while total defaults to zero.
 */
package com.iflytek.aiui.player.players

data class TmeKugouPlaylist(
    var playlist_id: String? = "",
    var playlist_extra_id: String? = "",
    var playlist_name: String? = "",
    var pic: String? = "",
    var update_time: String? = "",
    var create_time: String? = "",
    var play_count: String? = "",
    var intro: String? = "",
    var author_name: String? = "",
    var total: Int? = 0,
)
