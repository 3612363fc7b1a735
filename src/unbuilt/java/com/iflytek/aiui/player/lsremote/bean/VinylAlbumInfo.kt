/*
 * Copies vinyl album fields one by one between the cn.kuwo library bean and this class; parse
 * fills this instance and returns it for chaining, and parseToKw creates a new library object from
 * the current values.
 */
package com.iflytek.aiui.player.lsremote.bean

class VinylAlbumInfo {
    var aid: Long = 0
    var mName: String? = null
    var mArtist: String? = null
    var label: String? = null
    var releasesdate: String? = null
    var mPic: String? = null
    var pic_60: String? = null
    var pic_204: String? = null
    var created_at: String? = null

    internal fun parse(vinylAlbumInfo: cn.kuwo.base.bean.vinylquku.VinylAlbumInfo):VinylAlbumInfo {
        aid = vinylAlbumInfo.aid
        // The m-prefixed fields are read through explicit getm accessor calls, while the other
        // fields use property syntax.
        mName = vinylAlbumInfo.getmName()
        mArtist = vinylAlbumInfo.getmArtist()
        label = vinylAlbumInfo.label
        releasesdate = vinylAlbumInfo.releasesdate
        mPic = vinylAlbumInfo.getmPic()
        pic_60 = vinylAlbumInfo.pic_60
        pic_204 = vinylAlbumInfo.pic_204
        created_at = vinylAlbumInfo.created_at
        return this
    }
    internal fun parseToKw():cn.kuwo.base.bean.vinylquku.VinylAlbumInfo {
        val vinylAlbumInfo =
            cn.kuwo.base.bean.vinylquku.VinylAlbumInfo()
        vinylAlbumInfo.aid= aid
        // The same m-prefixed fields are written back through the matching setm setters; all
        // values, nulls included, pass over unchanged.
        vinylAlbumInfo.setmName(mName)
        vinylAlbumInfo.setmArtist(mArtist)
        vinylAlbumInfo.label= label
        vinylAlbumInfo.releasesdate= releasesdate
        vinylAlbumInfo.setmPic(mPic)
        vinylAlbumInfo.pic_60= pic_60
        vinylAlbumInfo.pic_204= pic_204
        vinylAlbumInfo.created_at= created_at
        return vinylAlbumInfo
    }
}
