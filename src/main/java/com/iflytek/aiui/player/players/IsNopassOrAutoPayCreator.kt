/*
 * Parcelable.Creator for IsNopassOrAutoPay that uses its Parcel constructor and creates
 * null-filled arrays. Its result is typed nullable, but it always returns a new instance.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class IsNopassOrAutoPayCreator : Parcelable.Creator<IsNopassOrAutoPay> {
    override fun createFromParcel(parcel: Parcel): IsNopassOrAutoPay? {
        return IsNopassOrAutoPay(parcel)
    }

    override fun newArray(size: Int): Array<IsNopassOrAutoPay?> {
        return arrayOfNulls(size)
    }
}
