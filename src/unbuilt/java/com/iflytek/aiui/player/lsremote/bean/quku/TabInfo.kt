/*
 * Maps a recommendation tab, tagged tab, to and from the kuwo TabInfo; only type and radioId are
 * copied here, and everything else goes through the base list class.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

/**
 * 推荐位下包含用户自由设置的tab，tab之间可以发送来源区分，tab下包含多条推荐位内容。
 * 不支持illegal状态
 */
class TabInfo : BaseQukuItemList("tab") {
    /**
     * （专辑）专辑：album，音乐：music，歌手：artist，视频：mv
     */
    var type: String? = null

    /**
     * 电台ID
     */
    var radioId = 0
    internal fun parse(tabInfo: cn.kuwo.base.bean.quku.TabInfo): TabInfo {
        return this.apply {
            super.parse(tabInfo)
            this.type = tabInfo.type
            this.radioId = tabInfo.radioId
        }
    }

    /**
     * Creates a fresh kuwo TabInfo on each call, so changes to the result do not reach this bean.
     */
    override fun parseToKw(): cn.kuwo.base.bean.quku.TabInfo {
        return cn.kuwo.base.bean.quku.TabInfo().apply {
            super.parseToKw(this)
            this.setType(this@TabInfo.type)
            this.setRadioId(this@TabInfo.radioId)
        }
    }

    companion object {
        var TAB_TYPE_MUSIC = "music" //音乐
        var TAB_TYPE_ALBUM = "album" //专辑
        var TAB_TYPE_MV = "mv" //视频
        var TAB_TYPE_ARTIST = "artist" //艺人
    }
}
