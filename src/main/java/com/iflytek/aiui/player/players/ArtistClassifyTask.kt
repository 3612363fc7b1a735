/*
 * Wraps an artist-category query as a runnable task. When invoked, it posts the category, prefix,
 * page and page size to the remote's artist_classify path. The reply is parsed by
 * SingerListResponseHandler.
 */
package com.iflytek.aiui.player.players

internal fun ArtistClassifyTask(remote: KuwoMusicRemote, category: String, prefix: String, page: Int, pageSize: Int, failed: (Int, String) -> Unit, success: (SingerList) -> Unit): () -> Unit {
    class ArtistClassifyTask : () -> Unit {
        override fun invoke() {
            // The same failed callback is given both to the transport and to the response handler.
            // That way, request errors and empty data reach the caller the same way.
            remote.invokePost(
                StringUtil.appendPair(
                    StringBuilder(),
                    remote.host,
                    "/kuwo/artist/artist_classify"
                ),
                remote.commonParams, listOf(
                    "category" to category,
                    "prefix" to prefix,
                    "pn" to page,
                    "rn" to pageSize
                ), SingerListResponseHandler(remote, success, failed), failed
            )
        }
    }
    return ArtistClassifyTask()
}
