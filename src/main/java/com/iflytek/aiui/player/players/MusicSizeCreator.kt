/*
 * Lets Android's Parcelable machinery rebuild MusicSize objects from a Parcel through their Parcel
 * constructor and allocate arrays of nullable slots.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class MusicSizeCreator : Parcelable.Creator<MusicSize> {
    override fun newArray(size: Int) = arrayOfNulls<MusicSize>(size)
    override fun createFromParcel(parcel: Parcel) = MusicSize(parcel)
}
