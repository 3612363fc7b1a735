/*
 * Wraps the library's root online object as a list of converted sections, built by parse in source
 * order. firstSection and lastSection give null-safe access to the two ends of that list.
 */
package com.iflytek.aiui.player.lsremote.bean.onlne

class OnlineRootInfo {
    var onlineSections : ArrayList<BaseOnlineSection> = arrayListOf()
    /**
     * Returns null instead of throwing when no sections are parsed. With exactly one section,
     * first and last are the same object.
     */
    val firstSection get() = if(onlineSections.size == 0) null else onlineSections[0]
    val lastSection get() = if(onlineSections.size == 0) null else onlineSections[onlineSections.size - 1]
    /**
     * Clears before refilling, so calling parse twice leaves only the second source's sections.
     */
    internal fun parse(onlineRootInfo : cn.kuwo.base.bean.online.OnlineRootInfo) : OnlineRootInfo {
        onlineSections.clear()
        for (onlineSection in onlineRootInfo.onlineSections){
            onlineSections.add(BaseOnlineSection().parse(onlineSection))
        }
        return this
    }

    override fun toString(): String {
        return "OnlineRootInfo(onlineSections=$onlineSections)"
    }
}
