/*
 * Holds just a playlist's two identifiers, both nullable, defaulting to empty strings.
 */
package com.iflytek.aiui.player.players

data class TmeKugouPlaylistResult(
  var playlist_id: String? = "",
  var playlist_extra_id: String? = "",
)
