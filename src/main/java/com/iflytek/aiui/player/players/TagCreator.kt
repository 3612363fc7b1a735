/*
 * Parcelable creator that rebuilds Tag objects through Tag's Parcel constructor and makes
 * null-filled Tag arrays.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class TagCreator : Parcelable.Creator<Tag> {
    override fun createFromParcel(source: Parcel): Tag {
        return Tag(source)
    }

    override fun newArray(size: Int): Array<Tag?> {
        return arrayOfNulls(size)
    }
}
