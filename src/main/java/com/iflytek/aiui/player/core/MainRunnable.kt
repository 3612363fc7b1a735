/*
 * Adapts a Kotlin lambda to Runnable, calling it on each run.
 */
package com.iflytek.aiui.player.core

internal class MainRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
