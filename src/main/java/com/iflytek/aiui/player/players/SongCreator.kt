/*
 * Parcelable creator that rebuilds a Song from a Parcel and allocates arrays of nullable Song.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class SongCreator : Parcelable.Creator<Song> {
    override fun createFromParcel(parcel: Parcel): Song {
        return Song(parcel)
    }

    override fun newArray(size: Int): Array<Song?> {
        return arrayOfNulls(size)
    }
}
