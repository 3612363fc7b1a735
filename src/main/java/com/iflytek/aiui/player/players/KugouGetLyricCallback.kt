/*
 * Turns a raw JSON reply into lyric data and passes it to the success callback.
 */
package com.iflytek.aiui.player.players

internal class KugouGetLyricCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouLyric) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetLyricTypeToken().type
        // Parses with the remote's shared Gson, using KugouGetLyricTypeToken's generic type.
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouLyric>>(it, tmeRemoteResponseType)
        // If data is null, !! throws before success is called.
        success(tmeRemoteResponse.data!!)
    }
}
