/*
 * Parses a TME response that wraps the collected playlists and passes only its data part to
 * success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

internal class KugouGetCollectedPlaylistCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouPlaylistList) -> Unit
) : (String) -> Unit {
    override fun invoke(data: String) {
        val result: TmeRemoteResponse<TmeKugouPlaylistList> =
            remote.mGson.fromJson(data, object : TypeToken<TmeRemoteResponse<TmeKugouPlaylistList>>() {}.type)
        success.invoke(result.data!!)
    }
}
