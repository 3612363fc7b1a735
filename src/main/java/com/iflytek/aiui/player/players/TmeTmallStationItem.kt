package com.iflytek.aiui.player.players

// 电台的条目（歌曲），songid 用于获取播放地址
data class TmeTmallStationItem(
    var songid: Int? = 0,
    var songName: String? = "",
    var album: TmeTmallAlbum? = null,
    var artists: List<TmeTmallArtist>? = null
)
