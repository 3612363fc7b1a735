package com.iflytek.aiui.player.players

// 播放地址接口返回的歌曲
data class TmeTmallSong(
    var songid: Int? = 0,
    var songName: String? = "",
    var url: String? = "",
    var dataInfo: TmeTmallDataInfo? = null
)
