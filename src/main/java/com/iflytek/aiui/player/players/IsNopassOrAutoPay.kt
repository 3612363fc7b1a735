/*
 * Parcelable pair of an integer status and a sign-date string; the parcel constructor reads the
 * fields back in the order writeToParcel writes them.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class IsNopassOrAutoPay(var status: Int, var signDate: String) : Parcelable {
    /**
     * Reads the int first, then the string; the non-null assertion throws if the parcel holds a
     * null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(signDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = IsNopassOrAutoPayCreator()
    }
}
