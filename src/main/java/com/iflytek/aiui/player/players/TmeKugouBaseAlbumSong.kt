/*
 * Mutable album record; every property is nullable and defaults to an empty string, except total,
 * which starts at 0.
 */
package com.iflytek.aiui.player.players

data class TmeKugouBaseAlbumSong(
    var album_img: String? = "",
    var album_translate_name: String? = "",
    var singer_id: String? = "",
    var total: Int? = 0,
    var publish_time: String? = "",
    var singer_name: String? = "",
    var intro: String? = "",
    var album_id: String? = "",
    var company: String? = ""
)
