package com.iflytek.aiui.player.players

/**
 * 每日推荐数据类
 * @property songs 推荐音乐列表
 */
data class TmeKugouEverydaySong(
    var songs:List<TmeKugouAlbumSong>? = null
)
