/*
 * Holds a song's full lyric text alongside its parsed, timed lines.
 */
package com.iflytek.aiui.player.lsremote.bean

import java.util.ArrayList

class Lyric {
    var lyric: String = ""

    var lyricLines: ArrayList<LyricLine> =
        arrayListOf<LyricLine>()


}
