/*
 * Parcelable creator that rebuilds a Singer from a Parcel and allocates arrays of nullable Singer.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class SingerCreator : Parcelable.Creator<Singer> {
    override fun createFromParcel(parcel: Parcel): Singer {
        return Singer(parcel)
    }

    /**
     * Every slot starts as null, as the Parcelable contract expects.
     */
    override fun newArray(size: Int): Array<Singer?> {
        return arrayOfNulls(size)
    }
}
