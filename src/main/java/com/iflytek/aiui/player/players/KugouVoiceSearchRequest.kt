/*
 * Builds voice-search parameters from a required query and eight optional filters, posts them to
 * the voice search endpoint and parses the reply into TmeKugouVoiceSearchResult. Pairs are added
 * in a fixed order: query first, then album through version.
 */
package com.iflytek.aiui.player.players

internal class KugouVoiceSearchRequest(
    private val query: String,
    private val album: String,
    private val singer: String,
    private val song: String,
    private val style: String,
    private val lang: String,
    private val movie: String,
    private val toplist: String,
    private val version: String,
    private val remote: TmeMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (TmeKugouVoiceSearchResult) -> Unit
) : () -> Unit {
    override fun invoke() {
        // query is added even when it is empty. For example, query "rain" with singer "S" and
        // every other filter empty gives [query=rain, singer=S].
        val appendParams = mutableListOf("query" to query)
        // Optional filters are only sent when they are non-empty
        if (album.isNotEmpty()) {
            appendParams.add("album" to album)
        }
        if (singer.isNotEmpty()) {
            appendParams.add("singer" to singer)
        }
        if (song.isNotEmpty()) {
            appendParams.add("song" to song)
        }
        if (style.isNotEmpty()) {
            appendParams.add("style" to style)
        }
        if (lang.isNotEmpty()) {
            appendParams.add("lang" to lang)
        }
        if (movie.isNotEmpty()) {
            appendParams.add("movie" to movie)
        }
        if (toplist.isNotEmpty()) {
            appendParams.add("toplist" to toplist)
        }
        if (version.isNotEmpty()) {
            appendParams.add("version" to version)
        }
        // Only this extra list changes from call to call; host and commonParams are read from
        // remote when invoke runs.
        remote.invokePost(
            remote.host + "/tme/kugou/search/voice",
            remote.commonParams,
            appendParams,
            {
                // A new type-token instance is created for each reply, and null data throws
                // NullPointerException before success runs.
                val responseType = KugouVoiceSearchTypeToken().type
                val result = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouVoiceSearchResult>>(it, responseType)
                success(result.data!!)
            },
            failed
        )
    }
}
