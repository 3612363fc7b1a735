/*
 * Removes every whitespace character from a string, so " app Id\n" becomes "appId"; empty input
 * returns empty.
 */
package com.iflytek.aiui.player.common.utils

import java.util.regex.Pattern

/**
 * 替换字符串中的所有空格符
 * @param str String
 * @return String
 */
fun replaceBlank(str: String): String {
    var dest = ""
    if (str.isNotEmpty()) {
        val p = Pattern.compile("\\s*|\t|\r|\n")
        val m = p.matcher(str)
        dest = m.replaceAll("")
    }
    return dest
}
