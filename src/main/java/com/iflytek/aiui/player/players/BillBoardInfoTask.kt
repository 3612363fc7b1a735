/*
 * Requests one page of a chart's songs by posting the chart id, page number and page size to the
 * chart info endpoint. BillBoardParser turns the reply into BillBoardMusic for success, or into a
 * 10013 failure.
 */
package com.iflytek.aiui.player.players

class BillBoardInfoTask(
    private val id: String,
    private val page: Int,
    private val pageSize: Int,
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (BillBoardMusic) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val params = ArrayList<Pair<String, Any>>().apply {
            add("id" to id)
            add("pn" to page)
            add("rn" to pageSize)
        }
        remote.invokePost(
            StringUtil.appendPair(StringBuilder(), remote.host, "/kuwo/bang/bang_info"),
            remote.getCommonParams(),
            params,
            BillBoardParser(remote, success, failed),
            failed
        )
    }
}
