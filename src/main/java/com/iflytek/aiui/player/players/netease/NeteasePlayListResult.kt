/*
 * Holds one page of playlist records and their count, and carries it across Android Parcel
 * boundaries. The Parcel constructor reads the fields in the order writeToParcel writes them,
 * records first and then the count, so the two must change together. Equality and hashing compare
 * the array by its contents, not by reference.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

data class NeteasePlayListResult(
    var records: Array<NeteasePlayListRecord>? = null,
    var recordCount: Int? = -1
):Parcelable {
    /**
     * The count is read through readValue, so a null written by writeValue comes back as null
     * rather than the -1 default.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(NeteasePlayListRecord.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(records, flags)
        parcel.writeValue(recordCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NeteasePlayListResult

        // Two null arrays are equal, one null and one non-null are not, and otherwise the elements
        // are compared pairwise.
        if (records != null) {
            if (other.records == null) return false
            if (!records.contentEquals(other.records)) return false
        } else if (other.records != null) return false
        if (recordCount != other.recordCount) return false

        return true
    }

    override fun hashCode(): Int {
        // With no records and a count of 3 the result is 31*0+3 = 3, and a null count adds 0.
        var result = records?.contentHashCode() ?: 0
        result = 31 * result + (recordCount ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<NeteasePlayListResult> {
        override fun createFromParcel(parcel: Parcel): NeteasePlayListResult {
            return NeteasePlayListResult(parcel)
        }

        override fun newArray(size: Int): Array<NeteasePlayListResult?> {
            return arrayOfNulls(size)
        }
    }
}
