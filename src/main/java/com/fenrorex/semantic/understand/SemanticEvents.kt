/*
 * Mutable holder for one semantic result; the fields start as null, and eventType starts at -1,
 * which matches no SUContants event type.
 */
package com.fenrorex.semantic.understand

/**
 * 转写结果事件
 *
 */
class SemanticEvents {

    //intent匹配值
    var intent: String? = null

    //原始识别文本
    var voiceText: String? = null

    //转写结果分类, 见 SUContants.EVENT_TYPE_*
    var eventType: Int = -1

    //词条分类的有效内容值
    var entryValue: String? = null

    //词条分类展示的字面量
    var entryText: String? = null

    /**
     * Lists all five fields, which helps when logging a result.
     */
    override fun toString(): String {
        return "SemanticEvents(intent=$intent, voiceText=$voiceText, eventType=$eventType, entryValue=$entryValue, entryText=$entryText)"
    }
}
