/*
 * Extends the common request params built from a string; isValid is true only when appId, appKey
 * and serialNumber are all non-empty.
 */
package com.iflytek.aiui.player.lsremote.bean

import android.text.TextUtils

import com.iflytek.aiui.player.common.data.CommonRequestParams

class KuWoLSRequestParams(commonParams:String) : CommonRequestParams(commonParams) {

    fun isValid():Boolean{
        return !TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(appKey)
                && !TextUtils.isEmpty(serialNumber)
    }
}
