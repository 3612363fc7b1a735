/*
 * Turns a login reply into a decoded string. It parses the JSON, takes the string field s from
 * data and URL-decodes it as UTF-8. The result goes to success, or failure code 10013 is reported
 * instead.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef
import java.net.URLDecoder

internal class LoginResponseHandler(private val remote: KuwoMusicRemote,
                                    private val failed: (Int, String) -> Unit,
                                    private val success: (String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        val type = object : TypeToken<KuWoRemoteResponse<Data>>() {}.type
        val rsp = remote.mGson.fromJson<KuWoRemoteResponse<Data>>(json, type)
        val s = rsp.data?.s
        // For example, "a%20b" decodes to "a b". A null s skips decoding and leaves content null.
        val content = s?.let { URLDecoder.decode(it, "UTF-8") }
        // Both a missing s and an s that decodes to an empty string end up on the failure path.
        if (!content.isNullOrEmpty()) {
            success(content)
        } else {
            failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
        }
    }
}
