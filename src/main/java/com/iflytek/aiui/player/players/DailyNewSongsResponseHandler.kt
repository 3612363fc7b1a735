/*
 * Parses a JSON response body into a song list and hands it to success through ResponseUtils, or
 * reports failure when it has no data.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.common.error.ErrorDef

internal fun DailyNewSongsResponseHandler(remote: KuwoMusicRemote, success: (SongList) -> Unit, failed: (Int, String) -> Unit): (String) -> Unit {
    class DailyNewSongsResponseHandler : (String) -> Unit {
        override fun invoke(json: String) {
            val type = SongListResponseType().type
            val response = remote.mGson.fromJson<KuWoRemoteResponse<SongList>>(json, type)
            // An absent or null data field is reported as code 10013 with NO_DATA_FOUND, and
            // success is never called for it.
            if (response.data != null) {
                ResponseUtils.deliverData(response, success)
            } else {
                failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
            }
        }
    }
    return DailyNewSongsResponseHandler()
}
