/*
 * Parses a JSON reply with remote's Gson and hands the hot-search data to success.
 */
package com.iflytek.aiui.player.players

internal class KugouGetHotSearchCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouHotSearch) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetHotSearchTypeToken().type
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouHotSearch>>(it, tmeRemoteResponseType)
        // A null data field throws NullPointerException instead.
        success(tmeRemoteResponse.data!!)
    }
}
