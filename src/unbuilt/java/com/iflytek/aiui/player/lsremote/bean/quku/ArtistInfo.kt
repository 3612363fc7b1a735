/*
 * Converts artist data between this bean and the cn.kuwo ArtistInfo, tagged with type "artist"
 * through BaseQukuItem. parse lets the base class copy the shared fields, then copies the artist
 * fields onto this object and returns it for chaining. parseToKw builds a new cn.kuwo object, lets
 * the base class fill it, then writes the artist fields. The companion holds string keys and
 * artist type names.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

class ArtistInfo : BaseQukuItem("artist"){
    var digest: String? = null
    var intro: String? = null
    var artistPage: String? = null
    /**
     * albumCount and musicCount default to -1, and radioId and mvCount default to 0, until parse
     * runs.
     */
    var albumCount = -1
    var musicCount = -1
    var radioId = 0
    var mvCount = 0
    var htsPic: String? = null

    override fun toString(): String {
        return "ArtistInfo(digest=$digest, intro=$intro, artistPage=$artistPage, albumCount=$albumCount, musicCount=$musicCount, radioId=$radioId, mvCount=$mvCount, htsPic=$htsPic) \n" +
                " super class :${super.toString()}"
    }

    internal fun parse(artistInfo: cn.kuwo.base.bean.quku.ArtistInfo): ArtistInfo{
        super.parse(artistInfo)

        this.digest = artistInfo.digest
        this.intro = artistInfo.intro
        this.artistPage = artistInfo.artistPage
        this.albumCount = artistInfo.albumCount
        this.musicCount = artistInfo.musicCount
        this.radioId = artistInfo.radioId
        this.mvCount = artistInfo.mvCount
        this.htsPic = artistInfo.htsPic

        return this
    }

    override internal fun parseToKw(): cn.kuwo.base.bean.quku.ArtistInfo{
        val kwArtistInfo = cn.kuwo.base.bean.quku.ArtistInfo()
        super .parseToKw(kwArtistInfo)

        kwArtistInfo.digest = this.digest
        kwArtistInfo.intro = this.intro
        kwArtistInfo.artistPage =this.artistPage
        kwArtistInfo.albumCount =this.albumCount
        kwArtistInfo. musicCount =this.musicCount
        // radioId is handed over as decimal text, so 0 becomes "0".
        kwArtistInfo.setRadioId(this.radioId.toString())
        kwArtistInfo.mvCount =this.mvCount
        kwArtistInfo.htsPic =this.htsPic
        return kwArtistInfo

    }

    companion object{
        const val TYPE_INTRO = "intro"
        const val TYPE_ARTIST_PAGE = "artist_page"
        const val TYPE_ALBUM_COUNT = "albumcnt"
        const val TYPE_MV_COUNT = "mvcnt"
        const val TYPE_MUSIC_COUNT = "musiccnt"
        const val TYPE_RADIO_ID = "radio_id"
        const val TYPE_IMAGE = "image"

        /**
         * These three are var, so any caller can reassign them for every instance.
         */
        var ARTIST_TYPE_MUSIC = "artist"
        var ARTIST_TYPE_MV = "mv"
        var ARTIST_TYPE_ALBUM = "album"
    }
}
