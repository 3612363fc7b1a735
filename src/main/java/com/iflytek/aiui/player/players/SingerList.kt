/*
 * Bundles a singer total, kept as a String, with a list of Singer so both pass through a Parcel
 * together. The parcel constructor mirrors writeToParcel and rebuilds each element via Singer's
 * CREATOR, so Singer's own field order governs the list payload.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class SingerList(
    var total: String,
    var list: List<Singer>
) : Parcelable {
    /**
     * Reads the String first, then the typed list; the !! throws if either reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(Singer)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "total='$total', list=$list"
    }

    override fun hashCode(): Int {
        // With an empty list (hash 1), the result is total.hashCode()*31+1.
        var result = total.hashCode()
        result = result.times(31) + list.hashCode()
        return result
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SingerList -> return false
            else -> {
                if (total != other.total) {
                    return false
                }
                if (list != other.list) {
                    return false
                }
            }
        }
        return true
    }

    companion object CREATOR : Parcelable.Creator<SingerList> {
        override fun createFromParcel(parcel: Parcel): SingerList {
            return SingerList(parcel)
        }

        override fun newArray(size: Int): Array<SingerList?> {
            return arrayOfNulls(size)
        }
    }
}
