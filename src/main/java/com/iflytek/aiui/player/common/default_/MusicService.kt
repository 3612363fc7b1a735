/*
 * Declares a single-method contract that looks up a MetaItem and reports either a JSONObject or an
 * integer code with a message through callbacks.
 */
package com.iflytek.aiui.player.common.default_

import com.iflytek.aiui.player.common.data.MetaItem
import org.json.JSONObject

interface MusicService {

    fun retrieveURL(item: MetaItem, success: (JSONObject) -> Unit, failed: (Int, String) -> Unit)
}
