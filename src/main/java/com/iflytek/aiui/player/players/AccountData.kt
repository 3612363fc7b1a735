/*
 * The signed-in user's account as getUserInfo reports it: the account record with its autoPay
 * status and renewal (sign) date. It is written to a Parcel field by field, in declaration order.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

@Suppress("PropertyName")
data class AccountData(
    var avatar_url: String,
    var vip_type: String,
    var is_vip: Boolean,
    var autoPay: Int,
    var renewal: String,
    var expire_at: Long,
    var username: String,
    var token: String,
    var info: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar_url)
        parcel.writeString(vip_type)
        parcel.writeByte(if (is_vip) 1 else 0)
        parcel.writeInt(autoPay)
        parcel.writeString(renewal)
        parcel.writeLong(expire_at)
        parcel.writeString(username)
        parcel.writeString(token)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = AccountDataCreator()
    }
}
