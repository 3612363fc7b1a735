/*
 * Holds a search result: a total, a list of album songs and a keyword string.
 */
package com.iflytek.aiui.player.players

data class TmeKugouSearchSongResult(var total:Int?=0,var songs: List<TmeKugouAlbumSong>?=null,var keyword:String?="")
