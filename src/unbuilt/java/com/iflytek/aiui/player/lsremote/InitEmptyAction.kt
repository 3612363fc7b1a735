/*
 * Invoking this action does nothing and returns at once.
 */
package com.iflytek.aiui.player.lsremote

object InitEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
