/*
 * Declares a speech and text semantic understanding engine that reports its results through a
 * callback set beforehand; both start methods return a status code.
 */
package com.fenrorex.semantic.understand

/**
 * 语义 interface
 *
 */
interface IUnderstand {
    fun setCallback(callback: IUnderstandCallback?)

    /**
     * 开启语音语义理解
     *
     * @return 状态码
     */
    fun startSpeechUnderstand(): Int

    /**
     * 结束当次识别
     *
     */
    fun stopSpeechUnderstand()

    /**
     * 文本语义理解
     *
     */
    fun startTextUnderstand(text: String): Int

    /**
     * destroy
     *
     */
    fun destroy()
}
