/*
 * Extends CommonRequestParams, built from the common parameter string, with a check that is
 * computed again on every read.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils

import com.iflytek.aiui.player.common.data.CommonRequestParams

/**
 * 必须包含appId和serialNumber参数
 */
internal class ValidatedRequestParams(commonParams: String) : CommonRequestParams(commonParams) {
    /**
     * TextUtils.isEmpty also treats null as empty, so a missing field makes this false.
     */
    override fun isValid(): Boolean =
        !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(serialNumber)
}
