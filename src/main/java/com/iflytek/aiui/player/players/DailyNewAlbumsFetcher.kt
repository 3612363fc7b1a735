/*
 * Task that sends a paged GET for daily new albums, with page as pn and pageSize as rn.
 * AlbumsListParser handles the reply and yields an AlbumsList or a 10013 failure.
 */
package com.iflytek.aiui.player.players

class DailyNewAlbumsFetcher(
  private val page: Int,
  private val pageSize: Int,
  private val remote: KuwoMusicRemote,
  private val failed: (Int, String) -> Unit,
  private val success: (AlbumsList) -> Unit
) : () -> Unit {

  override fun invoke() {
    val extraParams = arrayListOf("pn" to page, "rn" to pageSize)
    val url = StringBuilder().appendPair(remote.host, "/kuwo/recommend/dailyNewAlbums").toString()
    remote.invokeGet(url, remote.commonParams, extraParams,
      AlbumsListParser(remote, success, failed), failed)
  }
}
