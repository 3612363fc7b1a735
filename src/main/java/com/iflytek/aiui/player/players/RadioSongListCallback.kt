/*
 * Turns radio song-list JSON into a KuWoRemoteResponse of RadioSongList, and delivers it through
 * ResponseUtils or reports failure when data is absent.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class RadioSongListCallback(
    private val remote: KuwoMusicRemote,
    private val success: (RadioSongList) -> Unit,
    private val failed: (Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(json: String) {
        val type = object : TypeToken<KuWoRemoteResponse<RadioSongList>>() {}.type
        val radioSongList = remote.mGson.fromJson<KuWoRemoteResponse<RadioSongList>>(json, type)
        // Missing data is reported as code 10013 with NO_DATA_FOUND instead of being delivered.
        if (radioSongList.data != null) {
            ResponseUtils.deliverData(radioSongList, success)
        } else {
            failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
