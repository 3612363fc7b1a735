/*
 * Holds a song's names, plain, hq and sq URLs and sizes, duration, trial range and URL.
 */
package com.iflytek.aiui.player.players

/**
 * Only try_begin and try_end lack defaults, so every constructor call must pass them.
 */
data class TmeKugouSong(
    var song_id: String? = "",
    var song_name: String? = "",
    var singer_name: String? = "",
    var song_url: String? = "",
    var song_size: String? = "",
    var song_url_hq: String? = "",
    var song_size_hq: String? = "",

    var song_url_sq: String? = "",
    var song_size_sq: String? = "",

    //歌曲长度
    var duration: Int? = 0,
    var try_begin: Int?,
    var try_end: Int?,

    //歌曲可用音质
    var support_quality: String? = "",
    var playable_code: Int? = 0,

    var try_url: String? = "",
    var try_size: Int? = 0
)
