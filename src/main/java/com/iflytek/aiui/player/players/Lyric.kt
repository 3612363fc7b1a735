/*
 * Parcelable lyric line paired with its time, both stored as strings in a fixed order.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class Lyric(var lineLyric: String, var time: String) : Parcelable {
    /**
     * Reads line text first, then time, matching writeToParcel; swapping them would put the time
     * into lineLyric.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lineLyric)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = LyricCreator()
    }
}
