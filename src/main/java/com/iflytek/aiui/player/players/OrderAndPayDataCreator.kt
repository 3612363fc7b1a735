/*
 * A Parcelable creator that rebuilds OrderAndPayData from a Parcel through its Parcel constructor
 * and allocates nullable arrays of it.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class OrderAndPayDataCreator : Parcelable.Creator<OrderAndPayData> {
    override fun newArray(size: Int) = arrayOfNulls<OrderAndPayData>(size)
    override fun createFromParcel(parcel: Parcel) = OrderAndPayData(parcel)
}
