/*
 * Whether the user has paid for the song, made Parcelable. The nullable flag goes through
 * writeValue and readValue, so a null payed comes back as null rather than false.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户对这首歌的购买情况
 */
data class NeteasePayed(
    var payed: Boolean? = false
) : Parcelable {
    /**
     * The as? Boolean cast gives null for a null value and does not throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(payed)
    }

    /**
     * Zero means no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeteasePayed> {
        override fun createFromParcel(parcel: Parcel): NeteasePayed {
            return NeteasePayed(parcel)
        }

        override fun newArray(size: Int): Array<NeteasePayed?> {
            return arrayOfNulls(size)
        }
    }
}
