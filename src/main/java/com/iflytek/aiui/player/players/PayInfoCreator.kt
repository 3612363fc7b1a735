/*
 * Parcelable.Creator that rebuilds a PayInfo through its Parcel constructor and allocates
 * null-filled arrays of the requested size.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class PayInfoCreator : Parcelable.Creator<PayInfo> {
    override fun createFromParcel(parcel: Parcel): PayInfo {
        return PayInfo(parcel)
    }

    override fun newArray(size: Int): Array<PayInfo?> {
        return arrayOfNulls(size)
    }
}
