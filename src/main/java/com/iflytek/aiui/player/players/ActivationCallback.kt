/*
 * Marks the remote as activated and calls success for any response, without reading the body.
 */
package com.iflytek.aiui.player.players

class ActivationCallback(
    private val remote: KuwoMusicRemote,
    private val success: () -> Unit
) : (String) -> Unit {
    override fun invoke(response: String) {
        remote.activated = true
        success.invoke()
    }
}
