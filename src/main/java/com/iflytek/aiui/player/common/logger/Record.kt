/*
 * Holds one playback event whose fields HttpLogger sends as query parameters.
 */
package com.iflytek.aiui.player.common.logger

data class Record(
    // 端上自己生成的Id
    val clientDeviceID: String,
    // 来源
    val source: String,
    val resourceID: String,
    val beginTime: Long,
    var playTime: Int,
    val sid: String = ""
)
