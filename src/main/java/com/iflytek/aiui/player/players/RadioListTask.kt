/*
 * Wraps the radio list query as a runnable task. When invoked, it posts to the radio list path.
 * The reply is parsed by RadioListResponseHandler.
 */
package com.iflytek.aiui.player.players

internal fun RadioListTask(remote: KuwoMusicRemote, failed: (Int, String) -> Unit, success: (RadioLists) -> Unit): () -> Unit {
    class RadioListTask : () -> Unit {
        override fun invoke() {
            // Only the common parameters are sent, since the extra parameter list is null.
            remote.invokePost(
                StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/radio/list"),
                remote.commonParams, null, RadioListResponseHandler(remote, success, failed), failed
            )
        }
    }
    return RadioListTask()
}
