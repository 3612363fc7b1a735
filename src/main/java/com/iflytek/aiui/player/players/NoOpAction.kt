/*
 * A singleton action whose invoke does nothing, for use wherever a () -> Unit callback is
 * required.
 */
package com.iflytek.aiui.player.players

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
