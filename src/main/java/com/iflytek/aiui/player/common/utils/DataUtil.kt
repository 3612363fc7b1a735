/*
 * Encodes bytes as single-line Base64 text, with no line breaks.
 */
package com.iflytek.aiui.player.common.utils

import android.util.Base64

object DataUtil {
    fun base64Encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
