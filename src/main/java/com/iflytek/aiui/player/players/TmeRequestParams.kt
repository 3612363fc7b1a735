/*
 * Request parameters parsed from a common string; valid only when both appId and serialNumber are
 * non-null and non-empty.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils
import com.iflytek.aiui.player.common.data.CommonRequestParams

class TmeRequestParams(commonParams: String) : CommonRequestParams(commonParams) {
    override fun isValid(): Boolean {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(serialNumber)
    }
}
