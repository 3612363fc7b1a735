/*
 * Wraps a block so that invoking this object runs it.
 */
package com.iflytek.aiui.player.players

/** Runs [block]. */
class InvokeBlockLambda(private val block: () -> Unit) : () -> Unit {
  override fun invoke() {
    block()
  }
}
