/*
 * Lets Android rebuild Albums from a Parcel through its Parcel constructor and allocate
 * null-filled arrays of a given size.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class AlbumsCreator : Parcelable.Creator<Albums> {
    override fun createFromParcel(parcel: Parcel): Albums {
        return Albums(parcel)
    }

    override fun newArray(size: Int): Array<Albums?> {
        return arrayOfNulls(size)
    }
}
