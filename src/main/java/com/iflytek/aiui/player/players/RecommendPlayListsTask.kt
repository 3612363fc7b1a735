/*
 * Posts a request for recommended playlists with a sort key, page number and page size.
 * RecommendPlayListsParser delivers the PlayLists or reports 10013.
 */
package com.iflytek.aiui.player.players

class RecommendPlayListsTask(
    private val remote: KuwoMusicRemote,
    private val sort: String,
    private val page: Int,
    private val pageSize: Int,
    private val failed: (Int, String) -> Unit,
    private val success: (PlayLists) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // All three params are always sent, with no empty checks. failed is passed both to the
        // parser and to invokePost.
        remote.invokePost(
            StringUtil.appendPair(
                StringBuilder(),
                remote.host,
                "/kuwo/playlist/recommend"
            ),
            remote.getCommonParams(),
            listOf<Pair<String, Any>>(
                "sort" to sort,
                "pn" to page,
                "rn" to pageSize
            ),
            RecommendPlayListsParser(remote, success, failed),
            failed
        )
    }
}
