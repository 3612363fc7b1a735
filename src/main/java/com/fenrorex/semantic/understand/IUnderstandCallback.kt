package com.fenrorex.semantic.understand

/**
 * 识别回调
 *
 */
interface IUnderstandCallback {

    /**
     * 语义解析结果
     *
     * @param events   事件数据
     */
    fun onSemantic(events: SemanticEvents)


    /**
     * 识别错误
     *
     * @param state    错误码
     */
    fun onError(state: Int)

}
