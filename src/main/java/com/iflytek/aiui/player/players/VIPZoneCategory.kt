/*
 * Describes a VIP zone category that may nest child categories, and flattens the whole tree into a
 * Parcel: each node writes zone_id, name and haveChild, then its children recursively through the
 * same CREATOR.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class VIPZoneCategory() : Parcelable {
    companion object {
        @JvmField
        val CREATOR = VipZoneCategoryCreator()
    }

    var name = ""
    private var zone_id = 0
    var haveChild = 0
    var childList: MutableList<VIPZoneCategory>? = null
    /**
     * The getter copies zone_id into the backing field before returning, so reads always report
     * the parcelled id.
     */
    var zoneId = -1
        get() {
            field = zone_id
            return field
        }
        set(value) {
            field = value
        }

    override fun toString(): String {
        return "VIPZoneCategory(name='$name', haveChild=$haveChild, childList=$childList, zoneId=$zoneId)"
    }


    constructor(parcel: Parcel) : this() {
        zone_id = parcel.readInt()
        name = parcel.readString()!!
        haveChild = parcel.readInt()
        // A null childList written by writeTypedList comes back as null here.
        childList = parcel.createTypedArrayList(CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(zone_id)
        parcel.writeString(name)
        parcel.writeInt(haveChild)
        parcel.writeTypedList(childList)
    }

    override fun describeContents(): Int {
        return 0
    }
}
