/*
 * Wraps the common request parameter string and accepts it only when appId, appKey and
 * serialNumber are all non-empty.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils
import com.iflytek.aiui.player.common.data.CommonRequestParams

class KuWoRequestParams(commonParams: String) : CommonRequestParams(commonParams) {

    /**
     * TextUtils.isEmpty is true for null or zero-length strings, so any one missing field makes
     * this false.
     */
    override fun isValid(): Boolean =
        !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(serialNumber)
}
