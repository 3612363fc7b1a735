/*
 * Parcelable creator that rebuilds a SingerList from a Parcel and allocates arrays of nullable
 * SingerList.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class SingerListCreator : Parcelable.Creator<SingerList> {
    override fun createFromParcel(parcel: Parcel): SingerList {
        return SingerList(parcel)
    }

    override fun newArray(size: Int): Array<SingerList?> {
        return arrayOfNulls(size)
    }
}
