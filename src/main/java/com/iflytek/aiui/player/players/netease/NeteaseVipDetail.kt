/*
 * Holds one VIP entry's expiry time and type, parcels both as nullable boxed values, and compares
 * and hashes them by value.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

data class NeteaseVipDetail (
    var expireTime: Long? = -1,

    var type: Int? = -1
): Parcelable {
    /**
     * readValue restores null as null, so a parcelled entry can carry null where the default
     * constructor gives -1. The read order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(expireTime)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NeteaseVipDetail(expireTime=$expireTime, type=$type)"
    }

    /**
     * With expireTime 5 and type 2, the result is 31*5+2 = 157, since a Long of 5 hashes to 5.
     */
    override fun hashCode(): Int {
        var result = expireTime?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * The is-check returns false for null or any other type before the fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NeteaseVipDetail) {
            return false
        }
        if (expireTime != other.expireTime) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return true
    }

    companion object CREATOR : Parcelable.Creator<NeteaseVipDetail> {
        override fun createFromParcel(parcel: Parcel): NeteaseVipDetail {
            return NeteaseVipDetail(parcel)
        }

        override fun newArray(size: Int): Array<NeteaseVipDetail?> {
            return arrayOfNulls(size)
        }
    }
}
