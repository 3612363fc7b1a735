/*
 * Holds one music-library entry and converts it to and from the
 * cn.kuwo.base.bean.quku.BaseQukuItem form. parse copies the kuwo item's fields into this object
 * and returns it, while parseToKw writes the same fields into a new or supplied kuwo item. The
 * companion constants are the values stored in qukuItemType, and the no-argument constructor
 * defaults it to TYPE_BASE. Two accessors replace nulls as they read: info turns null into an
 * empty string or, for billboards, into text built from publish, and getIsHot turns a null extend
 * into an empty string.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

import android.graphics.Bitmap
import android.text.TextUtils
import java.util.Locale

/**
 * 曲库数据项基类，各种类型的列表项由此派生
 */

open class BaseQukuItem {

    /**
     * Copied from the kuwo item in parse and written back as its decimal string in parseToKw.
     */
    var id: Long = 0
    /** 类型值 */
    var qukuItemType: String? = null
    /** 音乐/歌单/分组/艺人等名字  */
    var name: String? = null

    /** 图片URL  */
    var imageUrl: String? = null
    /** 小图片URL  */
    var smallImageUrl: String? = null

    /** 大图片路径  */
    var imagePath: String? = null
    /** 小图片路径 */
    var smallImagePath: String? = null

    /**
     * Not copied by parse or parseToKw; BaseQukuItemList.parse sets it only on the TabInfo
     * children it builds.
     */
    var parent: BaseQukuItemList? = null
    var extend: String? = null

    /** 描述 */
    var description: String? = null
    /** 信息，榜单未设置时由发布时间生成 */
    var info: String? = null
        get() {
            // Runs only when no info was set, the type equals TYPE_BILLBOARD exactly
            // (case-sensitive) and publish is non-empty: both 于 and 更新 are stripped and 更新 is
            // appended once, so publish 于周三更新 gives 周三更新. The result is stored in the backing
            // field, so later changes to publish do not change it.
            if (field == null && qukuItemType == TYPE_BILLBOARD && !TextUtils.isEmpty(publish)) {
                field = publish!!.replace("于", "").replace("更新", "") + "更新"
            }
            // Any other null is stored as an empty string, so this getter never returns null.
            if (field == null) {
                field = ""
            }
            return field
        }

    var publish: String? = null

    var isNew: String? = null
    var specialFlag: Int = 0

    var updateTime: String? = null

    var checked = true
    var isLocalSetted = false

    var imgResId = -1

    var lastItem = false
    var bitmap: Bitmap? = null

    var url: String? = null

    /**
     * Replaces a null extend with an empty string as a side effect, then wraps it in pipes and
     * upper-cases it so that only a whole pipe-separated token matches: new|hot gives |NEW|HOT|
     * and returns true, while hotter gives |HOTTER| and returns false.
     */
    fun getIsHot(): Boolean {
        if (extend == null) {
            extend = ""
        }
        return ("|" + extend + "|").uppercase(Locale.getDefault()).contains("|HOT|")
    }

    /**
     * Overwrites every field except parent with the kuwo item's values and returns this so the
     * call can be chained, as in BaseQukuItem().parse(item).
     */
    internal fun parse(baseQukuItem: cn.kuwo.base.bean.quku.BaseQukuItem): BaseQukuItem {
        id = baseQukuItem.getId()
        qukuItemType = baseQukuItem.getQukuItemType()
        name = baseQukuItem.getName()
        imageUrl = baseQukuItem.getImageUrl()
        smallImageUrl = baseQukuItem.getSmallImageUrl()
        imagePath = baseQukuItem.getImagePath()
        smallImagePath = baseQukuItem.getSmallImagePath()
        extend = baseQukuItem.getExtend()
        description = baseQukuItem.getDescription()
        // A null stored here is not kept as null on read, because the info getter substitutes its
        // fallback.
        info = baseQukuItem.getInfo()
        url = baseQukuItem.getUrl()
        publish = baseQukuItem.getPublish()
        isNew = baseQukuItem.getIsNew()
        specialFlag = baseQukuItem.getSpecialFlag()
        updateTime = baseQukuItem.getUpdateTime()
        checked = baseQukuItem.checked
        isLocalSetted = baseQukuItem.isLocalSetted()
        imgResId = baseQukuItem.getResId()
        lastItem = baseQukuItem.isLastItem()
        bitmap = baseQukuItem.getBitmap()
        return this
    }

    /**
     * Subclasses override this to create their own kuwo type; the overload below fills in the
     * shared fields.
     */
    internal open fun parseToKw(): cn.kuwo.base.bean.quku.BaseQukuItem {
        val baseQukuItem = cn.kuwo.base.bean.quku.BaseQukuItem()
        return parseToKw(baseQukuItem)
    }

    internal open fun parseToKw(baseQukuItem: cn.kuwo.base.bean.quku.BaseQukuItem): cn.kuwo.base.bean.quku.BaseQukuItem {
        baseQukuItem.setId(id.toString())
        baseQukuItem.setQukuItemType(qukuItemType)
        baseQukuItem.setName(name)
        baseQukuItem.setImageUrl(imageUrl)
        baseQukuItem.setSmallImageUrl(smallImageUrl)
        baseQukuItem.setImagePath(imagePath)
        baseQukuItem.setSmallImagePath(smallImagePath)
        baseQukuItem.setExtend(extend)
        baseQukuItem.setDescription(description)
        baseQukuItem.setUrl(url)
        baseQukuItem.setPublish(publish)
        baseQukuItem.setIsNew(isNew)
        baseQukuItem.setSpecialFlag(specialFlag)
        baseQukuItem.setUpdateTime(updateTime)
        baseQukuItem.checked = checked
        baseQukuItem.setLocalSetted(isLocalSetted)
        baseQukuItem.setResId(imgResId)
        baseQukuItem.setLastItem(lastItem)
        baseQukuItem.setBitmap(bitmap)
        // Reads info through its getter, so the kuwo item receives an empty or publish-derived
        // string instead of null.
        baseQukuItem.setInfo(info)
        return baseQukuItem
    }

    override fun toString(): String {
        return "BaseQukuItem(id=" + id + ", qukuItemType=" + qukuItemType + ", name=" + name + ", imageUrl=" + imageUrl + ", smallImageUrl=" + smallImageUrl + ", imagePath=" + imagePath + ", smallImagePath=" + smallImagePath + ",extend=" + extend + ", description=" + description + ", url=" + url + ", publish=" + publish + ", isNew=" + isNew + ", specialFlag=" + specialFlag + ", updateTime=" + updateTime + ", checked=" + checked + ", isLocalSetted=" + isLocalSetted + ", imgResId=" + imgResId + ", lastItem=" + lastItem + ", bitmap=" + bitmap + ")"
    }

    constructor() {
        qukuItemType = TYPE_BASE
    }

    constructor(qukuItemType: String?) {
        this.qukuItemType = qukuItemType
    }

    companion object {

        const val TYPE_BASE = "base"

        const val TYPE_SECTION = "section"
        const val TYPE_LIST = "list"
        const val TYPE_SQUARE = "square"
        const val TYPE_ROOT = "root"
        const val TYPE_CHANEL = "channel"
        const val TYPE_APP = "app"
        const val TYPE_AD = "ad"
        const val TYPE_PANCONTENT = "pancontent"
        const val TYPE_ARTIST = "artist"
        /** 艺人分类  */
        const val TYPE_ARTIST_CATE = "artistCate"
        const val TYPE_MUSIC = "music"
        const val TYPE_GAME = "game"
        const val TYPE_ALBUM = "album"
        const val TYPE_RADIO = "radio"
        /**
         * Mixed-case value; the info getter compares qukuItemType against it exactly.
         */
        const val TYPE_BILLBOARD = "Billboard"
        const val TYPE_SONGLIST = "Songlist"
        const val TYPE_MV = "mv"
        const val TYPE_MVPL = "mvpl"
        const val TYPE_MV_SRC = "source"
        const val TYPE_RINGPL = "ringpl"
        const val TYPE_RING = "ring"
        const val TYPE_UNICOM_FLOW = "unicombag" // 联通流量包
        const val TYPE_AUTO_TAG = "autotag"
        const val TYPE_TEMPLATE_AREA = "qz_list"
        const val TYPE_RECAD = "recad"

        const val TYPE_AD_HSY = "ad_ar"

        const val TYPE_GAME_NODE = "game_node"
        const val TYPE_GAME_INFO = "game_info"
        const val TYPE_GAME_LIST = "gamelist"


        const val TYPE_TAB = "tab"

        const val TYPE_MV_SRC_LIST = "src_list"

        const val TYPE_SKIN = "skin"

        const val TYPE_FOCUSSKIN = "focusskin"

        const val TYPE_LIBRARAY = "library"

        const val TYPE_RECOMMEND = "recommend"

        /**
         * 内联链接类型
         */
        const val TYPE_INNERLINK = "innerlink"

        const val TYPE_TV = "tvlist"

        const val TYPE_CATEGORY_SONGLIST = "category_songlist"

        const val TYPE_ALBUMLIST = "albumlist"


        const val DIGEST_SONGLIST = "8"

        /** digest=13，专辑类型 */
        const val DIGEST_ALBUM = "13"


        /** 本地类型 */
        const val TYPE_LOCAL = "local"

    }
}
