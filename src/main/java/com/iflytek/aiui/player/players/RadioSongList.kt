/*
 * Wraps a list of Song values so the whole list can cross component boundaries as one Parcelable.
 * It holds no other state, so parceling, equality and hashing all reduce to the list.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class RadioSongList(
    var musicList: List<Song>
) : Parcelable {
    /**
     * Rebuilds the list with Song's creator, matching writeTypedList in writeToParcel. A null list
     * read back fails at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Song)!!) {
    }

    override fun toString(): String {
        return "RadioSongList(musicList=$musicList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(musicList)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = musicList.hashCode()
        return result
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RadioSongList -> return false
            else -> if (musicList != other.musicList) return false
        }
        return true
    }

    companion object CREATOR : Parcelable.Creator<RadioSongList> {
        override fun createFromParcel(parcel: Parcel): RadioSongList {
            return RadioSongList(parcel)
        }

        override fun newArray(size: Int): Array<RadioSongList?> {
            return arrayOfNulls(size)
        }
    }
}
