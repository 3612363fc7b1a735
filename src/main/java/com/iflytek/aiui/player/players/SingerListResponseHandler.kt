/*
 * Parses a JSON response body into a singer list and hands it to success through ResponseUtils, or
 * reports failure when it has no data.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.common.error.ErrorDef

internal fun SingerListResponseHandler(remote: KuwoMusicRemote, success: (SingerList) -> Unit, failed: (Int, String) -> Unit): (String) -> Unit {
    class SingerListResponseHandler : (String) -> Unit {
        override fun invoke(json: String) {
            val type = SingerListResponseType().type
            val response = remote.mGson.fromJson<KuWoRemoteResponse<SingerList>>(json, type)
            // A response whose data field is absent or null is reported as code 10013 with
            // NO_DATA_FOUND, and success is not called.
            if (response.data != null) {
                ResponseUtils.deliverData(response, success)
            } else {
                failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
            }
        }
    }
    return SingerListResponseHandler()
}
