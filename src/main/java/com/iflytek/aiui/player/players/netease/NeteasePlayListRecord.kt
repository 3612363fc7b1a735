/*
 * Holds a playlist's id and name as a Parcelable. writeToParcel writes id, then name, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

/**
 * 歌单（推荐歌单、排行榜），id 可用于获取歌单中的歌曲
 */
data class NeteasePlayListRecord(
    var id: String? = "",
    var name: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android's Parcelable contract looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<NeteasePlayListRecord> {
        override fun createFromParcel(parcel: Parcel): NeteasePlayListRecord {
            return NeteasePlayListRecord(parcel)
        }

        override fun newArray(size: Int): Array<NeteasePlayListRecord?> {
            return arrayOfNulls(size)
        }
    }
}
