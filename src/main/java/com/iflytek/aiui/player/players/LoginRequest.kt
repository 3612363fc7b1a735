/*
 * Sends a login request to /kuwo/login on the remote host. It posts mobile, code and tm alongside
 * the remote's common parameters. LoginResponseHandler turns the reply into a decoded string or a
 * failure.
 */
package com.iflytek.aiui.player.players

internal class LoginRequest(private val remote: KuwoMusicRemote,
                            private val mobile: String,
                            private val code: String,
                            private val tm: String,
                            private val failed: (Int, String) -> Unit,
                            private val success: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // A transport failure reaches failed directly, while an empty reply is caught by the
        // handler.
        remote.invokePost(StringBuilder().appendPair(remote.host, "/kuwo/login"),
                remote.commonParams,
                listOf("mobile" to mobile,
                        "code" to code,
                        "tm" to tm),
                LoginResponseHandler(remote, failed, success), failed)
    }
}
