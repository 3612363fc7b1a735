/*
 * Adds a song to, or removes it from, the user's favorite list. The list name is resolved first,
 * and the song is converted to the library's music type for each call.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.ListType
import cn.kuwo.mod.ModMgr
import com.iflytek.aiui.player.lsremote.bean.Music

/**
 * @Desc: 编辑我喜欢
 */
class EditMusicFavoriteTask(
    private val operationType: String,
    private val music: Music,
    private val errorCallback: (Int, String) -> Unit,
    private val successCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val list = ModMgr.getListMgr().getListName(ListType.LIST_MY_FAVORITE)
        // Operation strings other than the two below do nothing and call neither callback.
        when (operationType) {
            "UN_FAVORITE" -> {
                // A missing or empty list of names falls back to the fixed favorite list name.
                val result: Boolean = if (list == null || list.isEmpty()) {
                    ModMgr.getListMgr().deleteMusic("我喜欢听", music.parseToKwMusic())
                } else {
                    // The returned list is cast to ArrayList, and its first name is the list that
                    // is edited.
                    ModMgr.getListMgr().deleteMusic((list as ArrayList<String>).first(), music.parseToKwMusic())
                }
                if (result) {
                    successCallback()
                } else {
                    errorCallback(-1, "取消收藏歌曲失败")
                }
            }
            "FAVORITE" -> {
                val result: Int = if (list == null || list.isEmpty()) {
                    ModMgr.getListMgr().insertMusic("我喜欢听", music.parseToKwMusic())
                } else {
                    ModMgr.getListMgr().insertMusic((list as ArrayList<String>).first(), music.parseToKwMusic())
                }
                // Only -1 counts as failure here; any other returned value, zero included, is
                // reported as success.
                if (result == -1) {
                    errorCallback(result, "收藏歌曲失败")
                } else {
                    successCallback()
                }
            }
        }
    }
}
