/*
 * Wraps a list of Song entries together with a total count kept as text, and parcels them by
 * writing total and then the typed song list. The Parcel constructor reads both back in that same
 * order.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class SongList @JvmOverloads constructor(
    var total: String,
    var list: List<Song>
) : Parcelable {

    /**
     * Seeds with total's hash, then mixes in the list. For example, total "a" (97) with an empty
     * list (1) gives 31*97+1 = 3008.
     */
    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SongList) return false

        if (total != other.total) return false
        if (list != other.list) return false

        return true
    }

    override fun toString(): String {
        return "total='$total', list=$list"
    }

    /**
     * Each Song is rebuilt through Song.CREATOR. The !! throws if total or the list reads back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(Song.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SongList> {
        override fun createFromParcel(parcel: Parcel): SongList {
            return SongList(parcel)
        }

        override fun newArray(size: Int): Array<SongList?> {
            return arrayOfNulls<SongList>(size)
        }
    }
}
