/*
 * Parses the album music JSON reply into a response carrying a SongList. Present data goes through
 * ResponseUtils.deliverData to success, and absent data goes to failed with code 10013.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class AlbumMusicParser(
        val remote: KuwoMusicRemote,
        val success: (SongList) -> Unit,
        val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        val type = object : TypeToken<KuWoRemoteResponse<SongList>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<SongList>>(jsonText, type)
        response.data?.apply {
            ResponseUtils.deliverData(response, success)
        } ?: failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
    }

}
