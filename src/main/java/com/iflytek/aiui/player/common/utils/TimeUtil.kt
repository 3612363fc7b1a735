/*
 * Formats the current instant as an RFC 1123 date string in GMT.
 */
package com.iflytek.aiui.player.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {
    /**
     * Date类获取当前UTC时间,格式为：EEE, dd MMM yyyy HH:mm:ss z
     */
    fun getDateTimeRFC1123(): String {
        // Locale.US keeps day and month names in English on any device.
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        dateFormat.timeZone = (TimeZone.getTimeZone("GMT"))
        return dateFormat.format(Date())
    }
}
