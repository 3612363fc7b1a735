/*
 * Extends the base entry with list metadata and a child list, converting the whole tree to and
 * from cn.kuwo.base.bean.quku.BaseQukuItemList. parse fills the inherited fields first, then the
 * list fields, then rebuilds childList from the kuwo children. parseToKw follows the same order,
 * adding each child's own conversion to the kuwo list.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

open class BaseQukuItemList : BaseQukuItem {

    /**
     * Both constructors create this empty, so it is never null after construction; parse clears it
     * before refilling.
     */
    var childList: ArrayList<BaseQukuItem>

    var moreType: String? = null
    var descript: String? = null
    var digest: String? = null
    var classify: String? = null
    var listenCnt: Int = 0


    override fun toString(): String {
        return "BaseQukuItemList(moreType=" + this.moreType + ", descript=" + this.descript + ", digest=" + this.digest + ", classify=" + this.classify + ", listenCnt=" + this.listenCnt + ", childList=" + this.childList + ") \n super class :" + super.toString()
    }


    companion object {
        var CATEGORY_TYPE_MUSIC = "music"
        var CATEGORY_TYPE_SONGLIST = "songlist"
    }


    /**
     * Defaults the type to list, the value of TYPE_LIST.
     */
    constructor() : super("list") {
        this.childList = ArrayList()
    }

    constructor(type: String) : super(type) {
        this.childList = ArrayList()
    }

    internal open fun parse(baseQukuItemList: cn.kuwo.base.bean.quku.BaseQukuItemList): BaseQukuItemList {
        // The cast selects the base overload, so the shared fields are copied before the
        // list-specific ones.
        super.parse(baseQukuItemList as cn.kuwo.base.bean.quku.BaseQukuItem)

        moreType = baseQukuItemList.getMoreType()
        descript = baseQukuItemList.getDescript()
        digest = baseQukuItemList.getDigest()
        classify = baseQukuItemList.getClassify()
        listenCnt = baseQukuItemList.getListenCnt()
        // Clearing first means that parsing into an existing list replaces its children instead of
        // appending duplicates.
        childList!!.clear()

        for (item in baseQukuItemList.getChindren()) {
            // Kuwo tab children become local TabInfo objects whose parent is this list. Every
            // other child becomes a plain BaseQukuItem through the base parse, with parent left
            // unset.
            if (item is cn.kuwo.base.bean.quku.TabInfo) {
                val tab = TabInfo()
                tab.parse(item)
                tab.parent = this
                childList!!.add(tab)
            } else {
                childList!!.add(BaseQukuItem().parse(item))
            }
        }
        return this
    }

    override fun parseToKw(): cn.kuwo.base.bean.quku.BaseQukuItemList {
        return parseToKw(cn.kuwo.base.bean.quku.BaseQukuItemList())
    }

    internal open fun parseToKw(baseQukuItemList: cn.kuwo.base.bean.quku.BaseQukuItemList): cn.kuwo.base.bean.quku.BaseQukuItemList {
        // The kuwo list argument resolves to the base overload, which fills the shared fields
        // first.
        super.parseToKw(baseQukuItemList)

        baseQukuItemList.setMoreType(moreType)
        baseQukuItemList.setDescript(descript)
        baseQukuItemList.setDigest(digest)
        baseQukuItemList.setClassify(classify)
        // listenCnt is passed as its decimal string, so 42 becomes "42".
        baseQukuItemList.setListenCnt(listenCnt.toString())

        for (item in childList!!) {
            if ((item as Any) is cn.kuwo.base.bean.quku.TabInfo) {
                item.parent = this
                baseQukuItemList.addChild(item.parseToKw())
            } else {
                baseQukuItemList.addChild(item.parseToKw())
            }
        }
        return baseQukuItemList
    }

}
