/*
 * Parcelable.Creator that rebuilds a PlayLists from a Parcel through its constructor and allocates
 * null-filled arrays of the requested size.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class PlayListsCreator : Parcelable.Creator<PlayLists> {
    override fun createFromParcel(parcel: Parcel): PlayLists? {
        return PlayLists(parcel)
    }

    override fun newArray(size: Int): Array<PlayLists?> {
        return arrayOfNulls(size)
    }
}
