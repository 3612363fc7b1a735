/*
 * Requests billboard lists for the given ids, posting them with the common parameters and letting
 * BillBoardListCallback parse the reply.
 */
package com.iflytek.aiui.player.players

/****************************************
 * 功能说明: 排行榜网路请求
 *****************************************/
class BillBoardListRequest(
    private val ids: Array<Long>,
    private val remote: KuwoMusicRemote,
    private val failed: (code: Int, msg: String) -> Unit,
    private val success: (List<BillBoardPlayList>) -> Unit
) : () -> Unit {
    override fun invoke() {
        val pairs = mutableListOf<Pair<String, Any>>()
        val idsBuilder = StringBuilder()
        // A comma goes before every id but the first, so [3, 17, 42] becomes "3,17,42"; an empty
        // array leaves out the ids parameter entirely.
        ids.forEach {
            if (idsBuilder.isNotEmpty()) {
                idsBuilder.append(",")
            }
            idsBuilder.append(it)
        }
        if (idsBuilder.isNotEmpty()) {
            pairs.add(Pair(first = "ids", second = idsBuilder.toString()))
        }
        // BillBoardListCallback takes success before failed, the reverse of this constructor's
        // order.
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/bang/bang_list"),
            remote.getCommonParams(),
            pairs,
            BillBoardListCallback(remote, success, failed),
            failed
        )
    }
}
