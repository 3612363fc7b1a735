/*
 * Parses a lyrics JSON reply wrapped in LyricWrap and passes its lyric list straight to success,
 * without going through ResponseUtils.deliverData. A null data field calls failed instead.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class LyricsParser(
        val remote: KuwoMusicRemote,
        val success: (lyrics: List<Lyric>) -> Unit,
        val failed: (code: Int, msg: String) -> Unit
) : (String) -> Unit {
    override fun invoke(jsonText: String) {
        val type = object : TypeToken<KuWoRemoteResponse<LyricWrap>>() {}.type
        val response = remote.mGson.fromJson<KuWoRemoteResponse<LyricWrap>>(jsonText, type)
        if (response.data != null) {
            success((response.data as LyricWrap).lyric)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }

}
