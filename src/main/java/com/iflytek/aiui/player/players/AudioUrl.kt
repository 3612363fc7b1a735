/*
 * Bundles four string values in a data class, which can also be rebuilt from an Android Parcel.
 */
package com.iflytek.aiui.player.players

/**
 * Any null string read from the parcel throws at its !! check, so a writer must supply all four.
 */
data class AudioUrl (
        var expiretime: String,
        var itemid: String,
        var source: String,
        var audiopath: String
) {
    /** Reads the fields back in declaration order. */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
}
