/*
 * Holds one song's details as a mutable record: text fields for images, names and ids, plus
 * integer fields for playability, the trial range and duration.
 */
package com.iflytek.aiui.player.players

/**
 * Every field is nullable with a default; strings start empty, duration starts at 0 and the other
 * integers start at -1.
 */
data class TmeKugouAlbumSong(
    var singer_img: String?="",
    var album_img: String?="",
    var album_img_mini: String?="",
    var album_img_small: String?="",
    var album_img_medium: String?="",
    var album_img_large: String?="",
    var language: String?="",
    var is_vip_song: String?="",
    var mv_id: String?="",
    var has_accompany: Int?=-1,
    var song_id: String?="",
    var song_name: String?="",
    var singer_id: String?="",
    var singer_name: String?="",
    var album_id: String?="",
    var album_name: String?="",
    var playable_code: Int?=-1,
    var try_playable: Int?=-1,
    var try_begin: Int?=-1,
    var try_end: Int?=-1,
    var duration: Int?=0,
    var topic_url: String?="",
    var highest_quality: String?=""
)
