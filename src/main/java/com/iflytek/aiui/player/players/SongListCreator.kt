/*
 * Rebuilds SongList objects from a Parcel through the SongList(Parcel) constructor, and makes
 * null-filled arrays for Parcelable array reads.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class SongListCreator : Parcelable.Creator<SongList> {
    override fun createFromParcel(source: Parcel): SongList {
        return SongList(source)
    }

    override fun newArray(size: Int): Array<SongList?> {
        return arrayOfNulls(size)
    }
}
