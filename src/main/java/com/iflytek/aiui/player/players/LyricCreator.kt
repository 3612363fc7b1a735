package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator that rebuilds a Lyric from a Parcel and allocates null-filled Lyric arrays.
 */
class LyricCreator : Parcelable.Creator<Lyric> {
    override fun newArray(size: Int): Array<Lyric?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): Lyric {
        return Lyric(source)
    }

}
