/*
 * Decodes the login QR-code reply with remote's shared Gson and passes its data to success.
 */
package com.iflytek.aiui.player.players

internal class KugouGetLoginQrcodeCallback(private val remote: TmeMusicRemote, private val success: (TmeKugouQrcode) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        val tmeRemoteResponseType = KugouGetLoginQrcodeTypeToken().type
        val tmeRemoteResponse = remote.mGson.fromJson<TmeRemoteResponse<TmeKugouQrcode>>(it, tmeRemoteResponseType)
        // If data is null, !! throws before success runs.
        success(tmeRemoteResponse.data!!)
    }
}
