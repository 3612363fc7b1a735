/*
 * Moves a tag's id, name and picture between processes as a Parcel, reading the fields back in the
 * exact order writeToParcel writes them.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/****************************************
 * 功能说明: 标签
 *****************************************/
data class Tag(var tagId: String, var name: String, var pic: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = TagCreator()
    }

    /**
     * Reads tagId, name and pic in write order; each !! throws if the parcel held a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagId)
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }
}
