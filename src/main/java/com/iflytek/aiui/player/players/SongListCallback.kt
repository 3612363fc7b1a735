/*
 * Turns song-list JSON into a KuWoRemoteResponse of SongList, delivering it through ResponseUtils
 * when data is present and otherwise calling failed.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class SongListCallback(
    private val remote: KuwoMusicRemote,
    private val success: (SongList) -> Unit,
    private val failed: (Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        // TypeToken keeps the SongList type argument that erasure would otherwise lose.
        val type = object : TypeToken<KuWoRemoteResponse<SongList>>() {}.type
        val songList = remote.mGson.fromJson<KuWoRemoteResponse<SongList>>(json, type)
        if (songList.data != null) {
            ResponseUtils.deliverData(songList, success)
        } else {
            failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
