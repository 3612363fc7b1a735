/*
 * Holds six string values in a data class, with count kept as text rather than a number.
 */
package com.iflytek.aiui.player.players

/**
 * Rebuilding from a Parcel needs all six strings non-null and written in order, since a null
 * throws.
 */
data class BillBoardPlayList (
        var count: String,
        var name: String,
        var pic: String,
        var id: String,
        var pub: String,
        var info: String
) {
    /** Reads the fields back in declaration order. */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
}
