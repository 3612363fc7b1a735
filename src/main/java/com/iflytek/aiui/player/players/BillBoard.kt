package com.iflytek.aiui.player.players

/**
 * Id is a Long while BillBoardPlayList keeps its id as a String, so the two cannot be compared
 * directly.
 */
data class BillBoard (
        var id: Long,
        var name: String
) {
    /** Reads the fields back in declaration order. */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )
}
