/*
 * Adds songs to or removes them from a playlist: the operation and ids become request pairs posted
 * to the playlist update path, and PlaylistUpdateCallback calls success without reading the reply.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 歌单变更请求
 *****************************************/
class PlaylistUpdateRequest(
    private val operation: String,
    private val ids: Array<Long>,
    private val pid: Long,
    private val remote: KuwoMusicRemote,
    private val failed: (code: Int, msg: String) -> Unit,
    private val success: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // FAVORITE maps to ADD and UN_FAVORITE to DEL, as for album likes; other values are sent
        // as they are.
        val op = when (operation) {
            "FAVORITE" -> "ADD"
            "UN_FAVORITE" -> "DEL"
            else -> operation
        }
        val idsBuilder = StringBuilder()
        ids.forEach {
            if (idsBuilder.isNotEmpty()) {
                idsBuilder.append(",")
            }
            idsBuilder.append(it)
        }
        // op is always sent first; for operation FAVORITE, pid -1 and ids [5, 9] the pairs are
        // op=ADD and ids="5,9".
        val pairs = mutableListOf<Pair<String, Any>>()
        pairs.add(Pair("op", op))
        //pid 为 -1 时不传该参数
        if (pid != -1L) {
            pairs.add(Pair("pid", pid))
        }
        // An empty ids array sends no ids pair.
        if (idsBuilder.isNotEmpty()) {
            pairs.add(Pair("ids", idsBuilder.toString()))
        }
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/playlist/music/update"),
            remote.getCommonParams(),
            pairs,
            PlaylistUpdateCallback(
                success
            ),
            failed
        )
    }
}
