/*
 * Converts a kuwo radio station bean, tagged radio, in both directions: parse copies station
 * fields onto this object after the base copy, and parseToKw builds a new kuwo RadioInfo the same
 * way.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

/**
 * 酷乐库电台实体信息
 *
 * ClassName:       RadioInfo
 */

class RadioInfo : BaseQukuItem("radio") {
    /**
     * 电台ID
     */
    var cid = 0

    /**
     * 0：心情电台，1：风格电台
     */
    var type = -1

    /**
     * 电台描述信息
     */
    var digest: String? = null

    /**
     * 收听量
     */
    var listenCnt = 0

    /**
     * 音瞳专辑推广标示，有可能多个标示
     */
    var navi = ""

    internal fun parse(radioInfo: cn.kuwo.base.bean.quku.RadioInfo): RadioInfo {
        return this.apply {
            super.parse(radioInfo)
            this.cid = radioInfo.cid
            this.type = radioInfo.type
            this.digest = radioInfo.digest
            this.listenCnt = radioInfo.listenCnt
            this.navi = radioInfo.navi
        }

    }

    override fun parseToKw(): cn.kuwo.base.bean.quku.RadioInfo {
        return cn.kuwo.base.bean.quku.RadioInfo().apply {
            // Inside apply, this is the new kuwo bean and this@RadioInfo the source; the base copy
            // runs first.
            super.parseToKw(this)
            this.cid = this@RadioInfo.cid
            this.type = this@RadioInfo.type
            this.digest = this@RadioInfo.digest
            // The kuwo setter takes a string, so a count of 1200 is passed as "1200".
            this.setListenCnt(this@RadioInfo.listenCnt.toString())
            this.navi = this@RadioInfo.navi
        }

    }

}
