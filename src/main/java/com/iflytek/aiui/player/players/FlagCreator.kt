/*
 * A Parcelable creator for Flag that reads a single byte and treats any nonzero value as true.
 * newArray returns nullable slots.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class FlagCreator : Parcelable.Creator<Flag> {
    override fun newArray(size: Int) = arrayOfNulls<Flag>(size)
    override fun createFromParcel(parcel: Parcel): Flag = Flag(parcel.readByte() != 0.toByte())
}
