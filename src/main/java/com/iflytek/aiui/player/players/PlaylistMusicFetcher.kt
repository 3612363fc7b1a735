/*
 * Task that posts a paged request for playlist songs to getMusicByPid, sending page as pn and
 * pageSize as rn. It adds pid only when pid is not -1. PlaylistMusicResponseHandler handles the
 * reply, and failed receives request errors.
 */
package com.iflytek.aiui.player.players

class PlaylistMusicFetcher(
  private val page: Int,
  private val pageSize: Int,
  private val pid: Long,
  private val remote: KuwoMusicRemote,
  private val failed: (Int, String) -> Unit,
  private val success: (SongList) -> Unit
) : () -> Unit {

  override fun invoke() {
    val extraParams = arrayListOf<Pair<String, Any>>("pn" to page, "rn" to pageSize)
    // -1 means no playlist id was given
    if (pid != -1L) {
      extraParams.add("pid" to pid)
    }
    val url = StringBuilder().appendPair(remote.host, "/kuwo/playlist/getMusicByPid").toString()
    remote.invokePost(url, remote.commonParams, extraParams,
      PlaylistMusicResponseHandler(remote, success, failed), failed)
  }
}
