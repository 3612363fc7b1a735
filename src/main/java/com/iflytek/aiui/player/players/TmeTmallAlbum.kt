/*
 * Data class holding one nullable album name, defaulting to empty.
 */
package com.iflytek.aiui.player.players

data class TmeTmallAlbum(var albumName: String? = "")
