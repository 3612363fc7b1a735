/*
 * Maps a new-songs JSON reply to TmeKugouAlbumSongList through its type token and reports the
 * result to success.
 */
package com.iflytek.aiui.player.players

internal class KugouGetNewSongsCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouAlbumSongList) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetNewSongsTypeToken().type
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouAlbumSongList>>(it, tmeRemoteResponseType)
        // Null data fails with NullPointerException.
        success(tmeRemoteResponse.data!!)
    }
}
