/*
 * Start and end of a trial segment in seconds, made Parcelable. Both nullable Ints go through
 * writeValue and readValue, so a null start or end comes back as null and not as -1.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

/**
 * 试听片段：开始和结束位置（秒）
 */
data class NeteaseFreeTrail(
    var start: Int? = -1,
    var end: Int? = -1
) : Parcelable {
    /**
     * Reads start, then end, in the order writeToParcel writes them. The as? Int cast gives null
     * for a null value and does not throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * writeValue also records a type tag, so a null value is kept.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(start)
        parcel.writeValue(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeteaseFreeTrail> {
        override fun createFromParcel(parcel: Parcel): NeteaseFreeTrail {
            return NeteaseFreeTrail(parcel)
        }

        override fun newArray(size: Int): Array<NeteaseFreeTrail?> {
            return arrayOfNulls(size)
        }
    }
}
