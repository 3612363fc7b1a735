package com.iflytek.aiui.player.players

/**
 * 综合搜索结果数据类
 */
data class TmeKugouComplexSearchResult(
    var singers:List<TmeKugouSingerSong>? = null,
    var albums:List<TmeKugouBaseAlbumSong>? = null,
    var songs:List<TmeKugouAlbumSong>? = null,
    var playlists:List<TmeKugouPlaylist>? = null,
    var mvs:List<TmeKugouMvSong>? = null
)
