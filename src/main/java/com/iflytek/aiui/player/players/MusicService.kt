/*
 * Declares the bind, unbind and URL lookup calls the player makes, each answering through a
 * success or failure callback.
 */
package com.iflytek.aiui.player.players

interface MusicService {

    fun bindKuGou(uid: String, token: String, success: () -> Unit, failed: (Int, String) -> Unit)

    fun unbindKuGou(success: () -> Unit, failed: (Int, String) -> Unit)

    /**
     * 获取歌曲URL
     * @param success 成功回调
     * @param failed 失败回调
     */
    @Suppress("unused")
    fun retrieveKuGouURL(hash: String, albumId: String = "",
                         success: (String) -> Unit, failed: (Int, String) -> Unit)

}
