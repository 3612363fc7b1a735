/*
 * Converts album data between this bean and the cn.kuwo AlbumInfo in both directions. parse first
 * lets BaseQukuItem fill the shared fields, then copies the album fields onto this object and
 * returns it. parseToKw creates a new cn.kuwo object, has the base class fill it, then writes the
 * album fields.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

class AlbumInfo : BaseQukuItem("album"){
    var chargeType = 0
    var artist: String? = null
    /**
     * hot and musicCount stay -1 until parse copies real values in.
     */
    var hot = -1
    var company: String? = null
    var digest: String? = null
    var musicCount = -1
    var artistID: Long = 0
    var htsPic: String? = null

    override fun toString(): String {
        return "AlbumInfo(chargeType=$chargeType, artist=$artist, hot=$hot, company=$company, digest=$digest, musicCount=$musicCount, artistID=$artistID, htsPic=$htsPic) \n" +
                " super class :${super.toString()}"
    }

    internal fun parse(albumInfo: cn.kuwo.base.bean.quku.AlbumInfo): AlbumInfo {

        super.parse(albumInfo)

        this.chargeType = albumInfo.chargeType
        this.artist = albumInfo.artist
        this.hot = albumInfo.hot
        this.company = albumInfo.company
        this.digest = albumInfo.digest
        this.musicCount = albumInfo.musicCount
        this.artistID = albumInfo.artistID
        this.htsPic = albumInfo.htsPic
        return this
    }

    override internal fun parseToKw () : cn.kuwo.base.bean.quku.AlbumInfo {
        val kwAlbumInfo = cn.kuwo.base.bean.quku.AlbumInfo()
        super.parseToKw(kwAlbumInfo)

        kwAlbumInfo.chargeType = this.chargeType
        kwAlbumInfo.artist = this.artist
        // hot goes through setHot as its decimal text, so the default -1 is sent as "-1".
        kwAlbumInfo.setHot(hot.toString())
        kwAlbumInfo.company =this.company
        kwAlbumInfo.digest =this.digest
        kwAlbumInfo.musicCount =this.musicCount
        kwAlbumInfo.artistID =this.artistID
        kwAlbumInfo.htsPic =this.htsPic
        return kwAlbumInfo
    }
}
