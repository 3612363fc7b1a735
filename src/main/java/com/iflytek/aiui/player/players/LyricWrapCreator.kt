package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator that rebuilds a LyricWrap from a Parcel and allocates null-filled LyricWrap
 * arrays.
 */
class LyricWrapCreator : Parcelable.Creator<LyricWrap> {
    override fun newArray(size: Int): Array<LyricWrap?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): LyricWrap {
        return LyricWrap(source)
    }

}
