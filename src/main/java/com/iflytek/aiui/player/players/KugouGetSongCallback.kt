/*
 * Decodes a single-song reply through KugouGetSongTypeToken and remote's Gson and forwards its
 * data to success.
 */
package com.iflytek.aiui.player.players

internal class KugouGetSongCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouSong) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetSongTypeToken().type
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouSong>>(it, tmeRemoteResponseType)
        // Null data throws NullPointerException.
        success(tmeRemoteResponse.data!!)
    }
}
