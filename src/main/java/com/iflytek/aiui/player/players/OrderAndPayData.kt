/*
 * Parcelable order record holding a payment order id, a numeric order id, a price and a QR code
 * string, written and read in a fixed four-field order.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class OrderAndPayData(var payOrderId: String,
                           var orderId: Long,
                           var price: Float,
                           var qrcode: String) : Parcelable {
    /**
     * Reads string, long, float, string in the same sequence as writeToParcel; any mismatch shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readString()!!
    ) {
    }

    override fun toString(): String {
        return "OrderAndPayData(payOrderId=$payOrderId, orderId=$orderId, price=$price, qrcode=$qrcode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payOrderId)
        parcel.writeLong(orderId)
        // Price is a Float, so an amount such as 0.1 is not stored exactly.
        parcel.writeFloat(price)
        parcel.writeString(qrcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = OrderAndPayDataCreator()
    }
}
