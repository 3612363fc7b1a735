/*
 * Turns a JSON reply into a KuWoRemoteResponse holding a list of AllCategory. A response with data
 * is passed to ResponseDispatcher.deliverData with the success callback; otherwise failed receives
 * 10013 NO_DATA_FOUND.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

internal class ClassifyTagsResponseHandler(private val remote: KuwoMusicRemote,
                                           private val success: (List<AllCategory>) -> Unit,
                                           private val failed: (errorCode: Int, errorMessage: String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        val response: KuWoRemoteResponse<List<AllCategory>> =
            remote.mGson.fromJson(
                json,
                object : TypeToken<KuWoRemoteResponse<List<AllCategory>>>() {}.type
            )
        if (response.data != null) {
            ResponseDispatcher.deliverData(response, success)
        } else {
            failed(
                ErrorDef.ERROR_NO_DATA_FOUND,
                "NO_DATA_FOUND"
            )
        }
    }
}
