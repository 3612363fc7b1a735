/*
 * Holds one Int, four strings and a list of Song values in a data class, which can also be rebuilt
 * from a Parcel.
 */
package com.iflytek.aiui.player.players

/**
 * The Parcel constructor builds musiclist through Song.CREATOR and throws if that list or any
 * string comes back null.
 */
data class BillBoardMusic (
        var total: Int,
        var releaseDate: String,
        var name: String,
        var pic: String,
        var info: String,
        var musiclist: List<Song>
) {
    /** Reads the fields back in declaration order. */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(Song.CREATOR)!!
    )
}
