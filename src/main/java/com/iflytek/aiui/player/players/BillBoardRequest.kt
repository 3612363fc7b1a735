/*
 * Requests the billboard list when invoked, posting only the common parameters and letting
 * BillBoardCallback parse the reply.
 */
package com.iflytek.aiui.player.players

class BillBoardRequest(
        private val remote: KuwoMusicRemote,
        private val failed: (Int, String) -> Unit,
        private val success: (List<BillBoard>) -> Unit
): () -> Unit {
    override fun invoke() {
        // failed is given both to the parser and to invokePost.
        remote.invokePost(
            "${remote.host}/kuwo/bang/list",
            remote.commonParams,
            null,
            BillBoardCallback(remote, success, failed),
            failed
        )
    }
}
