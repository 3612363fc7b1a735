/*
 * Carries a QR code link and its key as a Parcelable pair. The Parcel constructor reads the two
 * strings in the same order writeToParcel writes them, so reordering either side swaps the fields.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

data class NeteaseQrcode(
    var qrCodeUrl: String? = "",
    var uniKey: String? = ""
):Parcelable {
    /**
     * Either string comes back null if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCodeUrl)
        parcel.writeString(uniKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeteaseQrcode> {
        override fun createFromParcel(parcel: Parcel): NeteaseQrcode {
            return NeteaseQrcode(parcel)
        }

        override fun newArray(size: Int): Array<NeteaseQrcode?> {
            return arrayOfNulls(size)
        }
    }
}
