/*
 * Carries a single integer try-listen flag that travels through a Parcel as one int.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付的相关信息
 * @param canTryListen 是否试听
 */
data class PayInfo(var canTryListen: Int) : Parcelable{

    /**
     * Reads back the one int that writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun toString(): String {
        return "canTryListen=$canTryListen"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(canTryListen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PayInfoCreator()
    }

}
