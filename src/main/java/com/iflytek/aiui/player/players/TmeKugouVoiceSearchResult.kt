/*
 * Holds a text meant for speech plus a song list; the list defaults to null rather than empty.
 */
package com.iflytek.aiui.player.players

data class TmeKugouVoiceSearchResult(
    var tts_text: String? = "",
    var songs: List<TmeKugouSongBaseInfo>? = null
)
