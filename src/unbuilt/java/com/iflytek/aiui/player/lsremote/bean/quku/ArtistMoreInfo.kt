/*
 * Copies artist summary data from the cn.kuwo ArtistMoreInfo into this bean. Unlike AlbumInfo and
 * ArtistInfo, it has no base class and no conversion back. parse overwrites every field and
 * returns this.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

class ArtistMoreInfo {
    var name: String? = null
    var albumNum = 0
    var songNum = 0
    var mvNum = 0
    var pic: String? = null
    var bigPic: String? = null
    var likeNum: Long = 0
    var desc: String? = null

    internal fun parse(artistMoreInfo: cn.kuwo.base.bean.quku.ArtistMoreInfo) :ArtistMoreInfo{
        name = artistMoreInfo.name
        albumNum = artistMoreInfo.albumNum
        songNum = artistMoreInfo.songNum
        mvNum = artistMoreInfo.mvNum
        pic = artistMoreInfo.pic
        bigPic = artistMoreInfo.bigPic
        likeNum = artistMoreInfo.likeNum
        desc = artistMoreInfo.desc
        return this
    }
}
