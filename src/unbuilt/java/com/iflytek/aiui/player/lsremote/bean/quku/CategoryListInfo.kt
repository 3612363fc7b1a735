/*
 * Converts category song lists between this bean and the kuwo bean of the same name; the base list
 * class, tagged category_songlist, does all the copying.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

/**
 * 类别歌单Info
 */

class CategoryListInfo : BaseQukuItemList("category_songlist") {
    override fun parseToKw(): cn.kuwo.base.bean.quku.CategoryListInfo {
        return super.parseToKw(cn.kuwo.base.bean.quku.CategoryListInfo()) as cn.kuwo.base.bean.quku.CategoryListInfo
    }

    internal fun parse(baseQukuItemList: cn.kuwo.base.bean.quku.CategoryListInfo): CategoryListInfo {
        return this.apply { super.parse(baseQukuItemList) }
    }
}
