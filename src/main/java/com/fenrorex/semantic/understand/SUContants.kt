/*
 * Holds shared constants for semantic results: a success code, intent names, the event types used
 * by SemanticEvents.eventType, function names, and a no-match code.
 */
package com.fenrorex.semantic.understand

/**
 * 语义理解常量
 *
 */
object SUContants {

    //解析结果返回值码
    //成功
    const val RC_OK = 0

    //intent名称
    const val INTENT_SETTINGS_LANGUAGE = "language_settings"
    const val INTENT_FUNCTION_ENTRANCE = "function_entrance"

    //解析结果类型
    const val EVENT_TYPE_COMMAND = 10
    const val EVENT_TYPE_FUNCTION = 11

    const val FUNCTION_VIDEO = "video"  // 视频
    const val FUNCTION_PHOTO = "photo"  // 拍照
    const val FUNCTION_CHAT = "chat"    // 聊天

    //未识别到与分类能匹配的词
    const val RESULT_NO_MATCH = 80001
}
