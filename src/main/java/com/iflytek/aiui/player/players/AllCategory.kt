package com.iflytek.aiui.player.players

/**
 * A Kotlin data class, so equals, hashCode and copy compare both name and the whole list of Tag
 * entries.
 */
data class AllCategory (
        var name: String,
        var list: List<Tag>
) {
    /** Reads the fields back in declaration order. */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(Tag.CREATOR)!!
    )
}
