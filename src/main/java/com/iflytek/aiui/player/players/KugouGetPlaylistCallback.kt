/*
 * Reads a single-playlist JSON reply as a TmeRemoteResponse of TmeKugouPlaylist and gives the
 * unwrapped data to success.
 */
package com.iflytek.aiui.player.players

internal class KugouGetPlaylistCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouPlaylist) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetPlaylistTypeToken().type
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouPlaylist>>(it, tmeRemoteResponseType)
        // A null data value throws NullPointerException.
        success(tmeRemoteResponse.data!!)
    }
}
