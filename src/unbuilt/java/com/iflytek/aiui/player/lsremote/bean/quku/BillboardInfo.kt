/*
 * Describes one chart as a list whose type is TYPE_BILLBOARD, adding a radio id and three name and
 * artist pairs. parse and parseToKw call the list versions for the shared fields and children
 * before handling these extra fields, and tabList exposes the children as tabs.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

/**
 * 榜单信息
 */

class BillboardInfo : BaseQukuItemList {

    var radioId: Int = 0
    var mName1: String? = null
    var mName2: String? = null
    var mName3: String? = null
    var mArtist1: String? = null
    var mArtist2: String? = null
    var mArtist3: String? = null

    // 子项全部作为标签返回
    val tabList: List<TabInfo>?
        get() {
            val tabList = ArrayList<TabInfo>()
            // Returns an empty list when there are no children; otherwise each child must be a
            // TabInfo, or the cast throws ClassCastException.
            if (childList.isNullOrEmpty()) return tabList
            val tabCount = childList!!.size
            for (i in 0 until tabCount) {
                tabList.add(childList!![i] as TabInfo)
            }
            return tabList
        }

    /**
     * The billboard type lets the inherited info getter build its text from publish.
     */
    constructor() : super(BaseQukuItem.TYPE_BILLBOARD) {}

    internal fun parse(billboardInfo: cn.kuwo.base.bean.quku.BillboardInfo): BillboardInfo {
        // The cast picks the list overload, so the list fields and children are copied as well.
        super.parse(billboardInfo as cn.kuwo.base.bean.quku.BaseQukuItemList)
        radioId = billboardInfo.getRadioId()
        mName1 = billboardInfo.getmName1()
        mName2 = billboardInfo.getmName2()
        mName3 = billboardInfo.getmName3()
        mArtist1 = billboardInfo.getmArtist1()
        mArtist2 = billboardInfo.getmArtist2()
        mArtist3 = billboardInfo.getmArtist3()
        return this
    }

    override fun parseToKw(): cn.kuwo.base.bean.quku.BillboardInfo {
        val billboardInfo = cn.kuwo.base.bean.quku.BillboardInfo()
        // The list overload writes the shared fields and children into the kuwo object before the
        // billboard fields are added.
        super.parseToKw(billboardInfo as cn.kuwo.base.bean.quku.BaseQukuItemList)
        // radioId is handed over as its decimal string.
        billboardInfo.setRadioId(radioId.toString())
        billboardInfo.setmName1(mName1)
        billboardInfo.setmName2(mName2)
        billboardInfo.setmName3(mName3)
        billboardInfo.setmArtist1(mArtist1)
        billboardInfo.setmArtist2(mArtist2)
        billboardInfo.setmArtist3(mArtist3)
        return billboardInfo
    }
}
