/*
 * Holds a song list: a nullable total defaulting to zero and a nullable song list defaulting to
 * null.
 */
package com.iflytek.aiui.player.players

data class TmeKugouPlaylistSongList(var total: Int? = 0,
                                         var songs: List<TmeKugouPlaylistSong>? = null)
