/*
 * Parcelable creator that rebuilds VIPZoneCategory objects through their Parcel constructor and
 * allocates null-filled arrays of that type.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class VipZoneCategoryCreator : Parcelable.Creator<VIPZoneCategory> {
    override fun createFromParcel(source: Parcel): VIPZoneCategory {
        return VIPZoneCategory(source)
    }

    override fun newArray(size: Int): Array<VIPZoneCategory?> {
        return arrayOfNulls(size)
    }
}
