/*
 * Writes debug, info, warning and error messages to the Android log under the tag semantic, and
 * puts "semantic, " before each message.
 */
package com.fenrorex.semantic.logger

import android.util.Log

/**
 * Logger
 *
 */
object Logger {
    fun d(message: String) {
        Log.d("semantic", "semantic, $message")
    }

    fun i(message: String) {
        Log.i("semantic", "semantic, $message")
    }

    fun w(message: String) {
        Log.w("semantic", "semantic, $message")
    }

    fun e(message: String) {
        Log.e("semantic", "semantic, $message")
    }
}
