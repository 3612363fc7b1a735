/*
 * Fetches account data when invoked by posting the shared parameters to the userInfo endpoint.
 */
package com.iflytek.aiui.player.players

class UserInfoFetcher(
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (AccountData) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Null means no extra fields; failed is handed both to AccountResponseHandler and to
        // invokePost itself.
        remote.invokePost(
            "${remote.host}/kuwo/userInfo",
            remote.commonParams,
            null,
            AccountResponseHandler(remote, failed, success),
            failed
        )
    }
}
