/*
 * A page of albums with the total kept as text, like SongList and SingerList. It is written to a
 * Parcel as the total, then the typed album list.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class AlbumsList(
    var total: String,
    var list: List<Albums>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(Albums.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = AlbumsListCreator()
    }
}
