/*
 * A Parcelable creator that rebuilds OrderStatus through its Parcel constructor and allocates
 * arrays of nullable OrderStatus slots.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class OrderStatusCreator : Parcelable.Creator<OrderStatus> {
    override fun newArray(size: Int) = arrayOfNulls<OrderStatus>(size)
    override fun createFromParcel(parcel: Parcel) = OrderStatus(parcel)
}
