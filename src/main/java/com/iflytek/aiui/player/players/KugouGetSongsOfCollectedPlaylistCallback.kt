/*
 * Turns the collected-playlist songs reply into a typed response, using a new type-token instance
 * on each call, and passes data on.
 */
package com.iflytek.aiui.player.players

/**
 * 酷狗我收藏的歌单数据返回回调
 */
internal class KugouGetSongsOfCollectedPlaylistCallback(
    private val remote: TmeMusicRemote,
    private val success: (TmeKugouPlaylistSongList) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        val typeToken = KugouGetSongsOfCollectedPlaylistTypeToken()
        val result: TmeRemoteResponse<TmeKugouPlaylistSongList> =
            remote.mGson.fromJson(json, typeToken.type)
        // Null data throws NullPointerException.
        success(result.data!!)
    }

}
