/*
 * Wraps playlists in a nullable list that defaults to null rather than empty.
 */
package com.iflytek.aiui.player.players

data class TmeKugouPlaylistList(
    var playlists: List<TmeKugouPlaylist>? = null,
)
