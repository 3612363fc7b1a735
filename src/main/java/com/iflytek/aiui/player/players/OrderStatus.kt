/*
 * Parcelable pairing of an order id with an integer status, written as a long followed by an int.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class OrderStatus(var orderId: Long,
                       var status: Int) : Parcelable {
    /**
     * Reads the long before the int to mirror writeToParcel; swapping the reads would misread both
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun toString(): String {
        return "OrderStatus(orderId=$orderId, status=$status)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = OrderStatusCreator()
    }
}
