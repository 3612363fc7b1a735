/*
 * Artist id and name, made Parcelable. The fields are written as two strings, id then name, and
 * the Parcel constructor reads them back in that order.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

/**
 * 歌手
 */
data class NeteaseArtist(
    var id: String? = "",
    var name: String? = ""
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. If the two order in writes and reads
     * differ, id and name are swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Zero means no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeteaseArtist> {
        override fun createFromParcel(parcel: Parcel): NeteaseArtist {
            return NeteaseArtist(parcel)
        }

        override fun newArray(size: Int): Array<NeteaseArtist?> {
            return arrayOfNulls(size)
        }
    }
}
