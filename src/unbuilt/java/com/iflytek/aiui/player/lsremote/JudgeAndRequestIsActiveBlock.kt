/*
 * Holds a zero-argument block and runs it unchanged each time it is invoked.
 */
package com.iflytek.aiui.player.lsremote

class JudgeAndRequestIsActiveBlock(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block.invoke()
    }
}
