/*
 * Posts to /kuwo/music/vip_recommend_music with only the common parameters. SongsResponseHandler
 * delivers the recommended song list or a failure.
 */
package com.iflytek.aiui.player.players

internal class VipRecommendRequest(private val remote: KuwoMusicRemote,
                                   private val failed: (Int, String) -> Unit,
                                   private val success: (List<Song>) -> Unit) : () -> Unit {
    override fun invoke() {
        remote.invokePost(StringBuilder().appendPair(remote.host, "/kuwo/music/vip_recommend_music"),
                remote.commonParams,
                null, SongsResponseHandler(remote, success, failed), failed)
    }
}
