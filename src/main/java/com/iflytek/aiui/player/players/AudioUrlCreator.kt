package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator that rebuilds an AudioUrl from a Parcel and allocates null-filled AudioUrl
 * arrays.
 */
class AudioUrlCreator : Parcelable.Creator<AudioUrl> {
    override fun newArray(size: Int): Array<AudioUrl?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): AudioUrl {
        return AudioUrl(source)
    }

}
