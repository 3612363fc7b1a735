/*
 * A mutable Date that moves by whole seconds and converts to and from text with SimpleDateFormat
 * patterns in Locale.CHINA. The add methods change this instance and return it, so calls can be
 * chained. The String constructor starts from the current time and then parses in place, so text
 * that fails to parse leaves the current time.
 */
package com.iflytek.aiui.player.lsremote.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KwDate : Date {
    fun addSeconds(seconds: Int): KwDate {
        val time = getTime()
        // Multiplying by 1000L does the math in Long, so large second counts do not wrap around as
        // Int milliseconds would; for example, 3,000,000 seconds becomes 3,000,000,000 ms.
        setTime(time + seconds * 1000L)
        return this
    }

    fun addSecondsScaled(seconds: Int, factor: Int): KwDate {
        // The offset is seconds times factor, so addSecondsScaled(60, 5) moves the time forward
        // 300 seconds.
        addSeconds(seconds * factor)
        return this
    }

    constructor() : super() {}

    fun formatPattern(pattern: String?): String {
        val format = SimpleDateFormat(pattern, Locale.CHINA)
        return format.format(this)
    }

    fun parseWithPattern(text: String?, pattern: String?): Boolean {
        val format = SimpleDateFormat(pattern, Locale.CHINA)
        val date: Date
        try {
            date = format.parse(text)
        } catch (e: ParseException) {
            e.printStackTrace()
            println(text)
            // On failure the stored time is untouched and false tells the caller.
            return false
        }
        setTime(date.getTime())
        return true
    }

    fun formatDateTime(): String {
        return this.formatPattern("yyyy-MM-dd HH:mm:ss")
    }

    fun parseDateString(str: String): Boolean {
        // strings longer than a plain date carry a time part
        var pattern = "yyyy-MM-dd"
        // A plain date in this pattern is exactly 10 characters, so anything longer is read as
        // date plus time.
        if (str.length > 10) pattern = "yyyy-MM-dd HH:mm:ss"
        return this.parseWithPattern(str, pattern)
    }

    constructor(str: String) : super() {
        this.parseDateString(str)
    }
}
