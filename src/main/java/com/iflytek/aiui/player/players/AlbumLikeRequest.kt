/*
 * Sends a request that favourites or un-favourites an album by id; invoking the object builds the
 * parameters and posts them through KuwoMusicRemote with the success and failed callbacks.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 专辑收藏或取消收藏网络请求
 *****************************************/
class AlbumLikeRequest(
    private val operation: String,
    private val remote: KuwoMusicRemote,
    private val id: Long,
    private val failed: (code: Int, msg: String) -> Unit,
    private val success: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // FAVORITE becomes ADD and UN_FAVORITE becomes DEL; any other value is sent unchanged as
        // op.
        val op = when (operation) {
            "FAVORITE" -> "ADD"
            "UN_FAVORITE" -> "DEL"
            else -> {
                operation
            }
        }
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/album/like"),
            remote.getCommonParams(),
            listOf(Pair(first = "id", second = id), Pair(first = "op", second = op)),
            JsonCallbackAdapter(success),
            failed
        )
    }
}
