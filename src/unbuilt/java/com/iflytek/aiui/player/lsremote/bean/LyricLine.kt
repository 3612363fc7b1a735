/*
 * One timed lyric line, copied from a cn.kuwo lyric line and sortable by time.
 */
package com.iflytek.aiui.player.lsremote.bean

class LyricLine : Comparable<LyricLine> {

    var time: Int? = null

    var lyric: String? = null

    /**
     * A null time sorts first; a null other.time counts as -1.
     */
    override fun compareTo(other: LyricLine): Int {
        return time?.compareTo(other.time?:-1)?:-1
    }


    internal fun parse(lyricLine: cn.kuwo.mod.lyric.LyricLine): LyricLine {
        this.time = lyricLine.time
        this.lyric = lyricLine.lyric
        return this
    }
}
