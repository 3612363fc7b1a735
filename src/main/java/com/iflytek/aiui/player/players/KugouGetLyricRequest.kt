/*
 * Posts one song_id to the lyric endpoint, leaves parsing to KugouGetLyricCallback and passes
 * failed to invokePost unchanged.
 */
package com.iflytek.aiui.player.players

internal class KugouGetLyricRequest(private val songId: String, private val remote: TmeMusicRemote,
                                   private val failed: (Int, String) -> Unit,
                                   private val success: (TmeKugouLyric) -> Unit) : () -> Unit {
    override fun invoke() {

        val appendParams = mutableListOf<Pair<String, String>>(
            "song_id" to songId
        )

        // The URL is read from remote.host each time invoke runs, not when this object is built.
        remote.invokePost(
            remote.host + "/tme/kugou/song/lyric", remote.commonParams,
            appendParams,
            KugouGetLyricCallback(remote, success),
            failed
        )
    }
}
