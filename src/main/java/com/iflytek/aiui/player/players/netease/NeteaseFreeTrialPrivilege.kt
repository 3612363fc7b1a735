/*
 * Whether the resource and the user may consume a trial, made Parcelable. The nullable Booleans go
 * through writeValue and readValue, so a null field comes back as null rather than false.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

/**
 * 试听权益：资源和用户是否可消耗试听
 */
data class NeteaseFreeTrialPrivilege(
    var resConsumable: Boolean? = false,
    var userConsumable: Boolean? = false
) : Parcelable {
    /**
     * Reads resConsumable, then userConsumable, matching the write order. The as? Boolean cast
     * turns a null value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * The order here must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(resConsumable)
        parcel.writeValue(userConsumable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeteaseFreeTrialPrivilege> {
        override fun createFromParcel(parcel: Parcel): NeteaseFreeTrialPrivilege {
            return NeteaseFreeTrialPrivilege(parcel)
        }

        override fun newArray(size: Int): Array<NeteaseFreeTrialPrivilege?> {
            return arrayOfNulls(size)
        }
    }
}
