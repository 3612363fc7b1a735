/*
 * Parses a category playlist reply into TmeKugouPlaylistList with remote.mGson, then forwards the
 * data field to success.
 */
package com.iflytek.aiui.player.players

internal class KugouGetPlaylistByCategoryCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouPlaylistList) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetPlaylistByCategoryTypeToken().type
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouPlaylistList>>(it, tmeRemoteResponseType)
        // A null data field throws NullPointerException here.
        success(tmeRemoteResponse.data!!)
    }
}
