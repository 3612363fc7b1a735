/*
 * Parcelable pair of size and format strings, with a compact toString.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class MusicSize(var size: String, var format: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * For size "4" and format "aac" this prints size='4', format='aac', with no class-name prefix.
     */
    override fun toString(): String {
        return "size='$size', format='$format'"
    }

    /**
     * Size is written before format, and the parcel constructor reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(format)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = MusicSizeCreator()
    }
}
