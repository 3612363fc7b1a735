/*
 * Lets Android rebuild AccountData from a Parcel by calling its Parcel constructor, and creates
 * null-filled arrays of the requested size.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class AccountDataCreator : Parcelable.Creator<AccountData> {
    override fun createFromParcel(parcel: Parcel): AccountData {
        return AccountData(parcel)
    }

    override fun newArray(size: Int): Array<AccountData?> {
        return arrayOfNulls(size)
    }
}
