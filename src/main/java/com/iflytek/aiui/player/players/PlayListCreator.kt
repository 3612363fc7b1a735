/*
 * Parcelable.Creator that rebuilds a PlayList from a Parcel and allocates null-filled PlayList
 * arrays of any requested size.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class PlayListCreator : Parcelable.Creator<PlayList> {
    override fun createFromParcel(parcel: Parcel): PlayList? {
        return PlayList(parcel)
    }

    override fun newArray(size: Int): Array<PlayList?> {
        return arrayOfNulls(size)
    }
}
