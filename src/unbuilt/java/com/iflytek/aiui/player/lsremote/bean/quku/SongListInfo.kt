/*
 * Maps a user song list, tagged Songlist, between this bean and the kuwo SongListInfo, copying
 * owner id, owner name, favorite count, song count and picture after the base list fields in each
 * direction.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

class SongListInfo : BaseQukuItemList("Songlist") {
    var uid: String? = null
    var uname: String? = null
    var favorCnt = 0
    var songListCount = 0
    var htsPic: String? = null

    /**
     * Builds a kuwo SongListInfo but declares the base list type, so callers that need the song
     * list fields must cast the result.
     */
    override fun parseToKw(): cn.kuwo.base.bean.quku.BaseQukuItemList {
        return cn.kuwo.base.bean.quku.SongListInfo().apply {
            super.parseToKw(this)
            this.setUid(this@SongListInfo.uid)
            this.setUname(this@SongListInfo.uname)
            this.setFavorCnt(this@SongListInfo.favorCnt)
            this.setSongListCount(this@SongListInfo.songListCount)
            this.setHtsPic(this@SongListInfo.htsPic)
        }
    }

    internal fun parse(songListInfo: cn.kuwo.base.bean.quku.SongListInfo): SongListInfo {
        return this.apply {
            super.parse(songListInfo)
            this.uid = songListInfo.uid
            this.uname = songListInfo.uname
            this.favorCnt = songListInfo.favorCnt
            this.songListCount = songListInfo.songListCount
            this.htsPic = songListInfo.htsPic
        }
    }

    /**
     * Prints this class's fields, then a newline and the base class's own text.
     */
    override fun toString(): String {
        return "SongListInfo(uid=$uid, uname=$uname, favorCnt=$favorCnt, songListCount=$songListCount, htsPic=$htsPic) " + " \n super class :${super.toString()}"
    }


}
