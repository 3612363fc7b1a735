/*
 * Task that posts the song id as mid to the music query path. SongResponseHandler turns the reply
 * into a Song, and failed receives request errors.
 */
package com.iflytek.aiui.player.players

class SongQueryTask(
  private val id: Long,
  private val remote: KuwoMusicRemote,
  private val failed: (Int, String) -> Unit,
  private val success: (Song) -> Unit
) : () -> Unit {

  override fun invoke() {
    val extraParams = arrayListOf("mid" to id)
    val url = StringBuilder().appendPair(remote.host, "/kuwo/playlist/music/query").toString()
    remote.invokePost(url, remote.commonParams, extraParams,
      SongResponseHandler(remote, success, failed), failed)
  }
}
