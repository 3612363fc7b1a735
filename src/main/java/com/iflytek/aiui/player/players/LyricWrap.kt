/*
 * Parcelable wrapper that sends a mutable list of Lyric entries as one typed list.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class LyricWrap(var lyric: MutableList<Lyric>) : Parcelable {
    /**
     * Rebuilds each entry through Lyric.CREATOR; the non-null assertion throws if the parcel held
     * no list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Lyric.CREATOR)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(lyric)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = LyricWrapCreator()
    }
}
