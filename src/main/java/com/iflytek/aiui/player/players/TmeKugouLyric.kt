package com.iflytek.aiui.player.players

/**
 * 歌词数据类
 * @property lyric 歌词字符串
 */
data class TmeKugouLyric(
    var lyric:String? = ""
)
