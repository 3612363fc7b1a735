package com.iflytek.aiui.player.players

/**
 * MV 信息
  涉及到的字段:
    author_name	String	MV 主创名字
    mv_name	String	MV 名字
    singer_id	String	歌手ID
    song_id	String	歌曲ID
    mv_id	String	MV ID
    mv_img	String	图片地址
    singer_name	String	歌手名
    intro	String	描述
 */
data class TmeKugouMvSong(
    var author_name: String? = "",
    var mv_name: String? = "",
    var singer_id: String? = "",
    var song_id: String? = "",
    var mv_id: String? = "",
    var mv_img: String? = "",
    var singer_name: String? = "",
    var intro: String? = ""
)
