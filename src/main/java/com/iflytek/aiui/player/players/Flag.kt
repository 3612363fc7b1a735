/*
 * Parcelable wrapper around a single boolean, sent across a parcel as one byte.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class Flag(@JvmField val flag: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as byte 1 and false as byte 0, so each flag costs exactly one byte.
        parcel.writeByte(if (flag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = FlagCreator()
    }
}
