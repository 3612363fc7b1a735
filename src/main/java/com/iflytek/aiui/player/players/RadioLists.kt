/*
 * Carries a count and a list of RadioList entries between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must keep the same field order, and Parcel uses CREATOR to
 * rebuild instances.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class RadioLists(
        var total: Int,
        var radioList: List<RadioList>
) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote: the Int first, then the typed list built through
     * RadioList's creator. The !! throws if the list reads back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.createTypedArrayList(RadioList.CREATOR)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeTypedList(radioList)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("AutoBoxing", "RemoveExplicitTypeArguments")
    override fun hashCode(): Int {
        // For total 2 and an empty list (list hash 1), this gives 2*31+1 = 63, so objects that are
        // equal under equals below get equal hashes.
        var result = total.hashCode().times(31)
        result = result.plus(radioList.hashCode())
        return result
    }

    override fun toString(): String {
        return "RadioLists(total=$total, radioList=$radioList)"
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RadioLists -> return false
            else -> {
                if (total != other.total) {
                    return false
                }
                if (radioList != other.radioList) {
                    return false
                }
            }
        }
        return true
    }

    companion object CREATOR : Parcelable.Creator<RadioLists> {
        override fun createFromParcel(parcel: Parcel): RadioLists {
            return RadioLists(parcel)
        }

        override fun newArray(size: Int): Array<RadioLists?> {
            return arrayOfNulls(size)
        }
    }
}
