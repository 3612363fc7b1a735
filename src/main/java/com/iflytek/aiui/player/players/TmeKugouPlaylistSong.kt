/*
 * Mutable holder for one playlist song; strings default to empty, while both integer fields
 * default to -1.
 */
package com.iflytek.aiui.player.players

data class TmeKugouPlaylistSong(
  var playable_code: Int? = -1,
  var song_id: String? = "",
  var song_extra_id: String? = "",
  var song_name: String? = "",
  var singer_id: String? = "",
  var album_id: String? = "",
  var album_name: String? = "",
  var is_vip_song: Int? = -1,
)
