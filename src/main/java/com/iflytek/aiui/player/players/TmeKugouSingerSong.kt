/*
 * Holds a singer's id, name, image and song count, each nullable but with a non-null default.
 */
package com.iflytek.aiui.player.players

data class TmeKugouSingerSong(var singer_id:String?="",
                              var song_count:Int?=0,
                              var singer_name:String?="",
                              var singer_img:String?="")
