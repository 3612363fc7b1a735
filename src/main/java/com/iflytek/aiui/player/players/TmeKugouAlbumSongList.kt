/*
 * Pairs a stored total count with a nullable, mutable song list.
 */
package com.iflytek.aiui.player.players

data class TmeKugouAlbumSongList(
    var total: Int?=0,
    var songs: MutableList<TmeKugouAlbumSong>?=null
)
