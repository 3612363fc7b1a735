package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator that rebuilds an AllCategory from a Parcel and allocates null-filled AllCategory
 * arrays.
 */
class AllCategoryCreator : Parcelable.Creator<AllCategory> {
    override fun createFromParcel(source: Parcel): AllCategory {
        return AllCategory(source)
    }

    override fun newArray(size: Int): Array<AllCategory?> {
        return arrayOfNulls(size)
    }

}
