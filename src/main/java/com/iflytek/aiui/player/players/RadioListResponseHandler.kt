/*
 * Parses a JSON response body into radio lists and hands them to success through ResponseUtils, or
 * reports failure when it has no data.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.common.error.ErrorDef

internal fun RadioListResponseHandler(remote: KuwoMusicRemote, success: (RadioLists) -> Unit, failed: (Int, String) -> Unit): (String) -> Unit {
    class RadioListResponseHandler : (String) -> Unit {
        override fun invoke(json: String) {
            val type = RadioListsResponseType().type
            val response = remote.mGson.fromJson<KuWoRemoteResponse<RadioLists>>(json, type)
            // Missing data is reported as code 10013 with NO_DATA_FOUND, and success is not
            // called.
            if (response.data != null) {
                ResponseUtils.deliverData(response, success)
            } else {
                failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
            }
        }
    }
    return RadioListResponseHandler()
}
