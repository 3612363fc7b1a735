/*
 * Converts a section object from the cn.kuwo.base.bean.online library into this package's own
 * mutable copy. It turns each contained item into the matching local item type, then copies the
 * section's scalar fields. OnlineRootInfo creates one instance per source section and calls parse
 * on it. Because parse overwrites earlier state, an instance can be parsed again. The class is
 * open, so other section types may extend it.
 */
package com.iflytek.aiui.player.lsremote.bean.onlne

import com.iflytek.aiui.player.lsremote.bean.quku.AlbumInfo
import com.iflytek.aiui.player.lsremote.bean.quku.ArtistInfo
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItemList
import com.iflytek.aiui.player.lsremote.bean.quku.BillboardInfo
import com.iflytek.aiui.player.lsremote.bean.quku.CategoryListInfo
import com.iflytek.aiui.player.lsremote.bean.quku.MusicInfo
import com.iflytek.aiui.player.lsremote.bean.quku.RadioInfo
import com.iflytek.aiui.player.lsremote.bean.quku.SongListInfo
import com.iflytek.aiui.player.lsremote.bean.quku.TemplateAreaInfo

import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItem

open class BaseOnlineSection {
    /**
     * Holds the converted items in source order. Only items whose qukuItemType matches one of the
     * strings handled in parse are added, so this list can hold fewer entries than the source
     * list.
     */
    var onlineInfos: ArrayList<BaseQukuItem> = arrayListOf()
    var start: Int = 0
    var count: Int = 0
    var total: Int = 0
    var mid: Long = 0
    var name: String? = null
    var mData: String? = null
    var label: String? = null
    var mdigest: String? = null
    var type: String? = null
    var appDesc: String? = null
    var appUrl: String? = null
    var adText: String? = null
    var androidUrl: String? = null
    var action: String? = null
    var img: String? = null
    var scenPicHor: String? = null
    var scenPicVer: String? = null
    var arUrl: String? = null
    var adType: String? = null
    var hasClassfy: String? = null
    var imgRes: Int = 0
    var moreType: String? = null

    /**
     * Clears the item list first, so repeated calls do not accumulate items. It then converts the
     * items and copies the fields, and returns this so callers can chain it, as OnlineRootInfo
     * does.
     */
    internal fun parse(baseOnlineSection: cn.kuwo.base.bean.online.BaseOnlineSection): BaseOnlineSection {
        onlineInfos.clear()
        // Matching on qukuItemType is case-sensitive: "Songlist" and "Billboard" are capitalised,
        // so a source type of "songlist" falls through and is skipped. Each cast relies on the
        // type string agreeing with the object's runtime class. A mismatch throws
        // ClassCastException, which leaves the list partly filled and the scalar fields below not
        // yet updated.
        for (onlineInfo in baseOnlineSection.onlineInfos) {
            // Items of unknown or missing type are skipped
            when (onlineInfo.qukuItemType) {
                "album" -> onlineInfos.add(AlbumInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.AlbumInfo))
                "artist" -> onlineInfos.add(ArtistInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.ArtistInfo))
                "music" -> onlineInfos.add(MusicInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.MusicInfo))
                "radio" -> onlineInfos.add(RadioInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.RadioInfo))
                "qz_list" -> onlineInfos.add(TemplateAreaInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.TemplateAreaInfo))
                "category_songlist" -> onlineInfos.add(
                    CategoryListInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.CategoryListInfo)
                )
                "Songlist" -> onlineInfos.add(SongListInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.SongListInfo))
                "Billboard" -> onlineInfos.add(BillboardInfo().parse(onlineInfo as cn.kuwo.base.bean.quku.BillboardInfo))
                "list" -> onlineInfos.add(BaseQukuItemList().parse(onlineInfo as cn.kuwo.base.bean.quku.BaseQukuItemList))
            }
        }
        // Scalar fields are copied unchanged after the items. The only renamed one is the source's
        // mdata, which lands in mData.
        start = baseOnlineSection.start
        count = baseOnlineSection.count
        total = baseOnlineSection.total
        mid = baseOnlineSection.mid
        name = baseOnlineSection.name
        mData = baseOnlineSection.mdata
        label = baseOnlineSection.label
        mdigest = baseOnlineSection.mdigest
        type = baseOnlineSection.type
        appDesc = baseOnlineSection.appDesc
        appUrl = baseOnlineSection.appUrl
        adText = baseOnlineSection.adText
        androidUrl = baseOnlineSection.androidUrl
        action = baseOnlineSection.action
        img = baseOnlineSection.img
        scenPicHor = baseOnlineSection.scenPicHor
        scenPicVer = baseOnlineSection.scenPicVer
        arUrl = baseOnlineSection.arUrl
        adType = baseOnlineSection.adType
        hasClassfy = baseOnlineSection.hasClassfy
        imgRes = baseOnlineSection.imgRes
        moreType = baseOnlineSection.moreType
        return this
    }

    /**
     * Prints each converted item through the list's own toString, so the output grows with the
     * number of items in the section.
     */
    override fun toString(): String {
        return "BaseOnlineSection(onlineInfos=$onlineInfos, start=$start, count=$count, total=$total, mid=$mid, " +
                "name=$name, mData=$mData, label=$label, mdigest=$mdigest, type=$type, appDesc=$appDesc, " +
                "appUrl=$appUrl, adText=$adText, androidUrl=$androidUrl, action=$action, img=$img, " +
                "scenPicHor=$scenPicHor, scenPicVer=$scenPicVer, arUrl=$arUrl, adType=$adType, " +
                "hasClassfy=$hasClassfy, imgRes=$imgRes, moreType=$moreType)"
    }
}
