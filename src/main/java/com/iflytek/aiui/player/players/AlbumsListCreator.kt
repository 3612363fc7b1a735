/*
 * Parcel creator that rebuilds an AlbumsList from a Parcel and allocates null-filled AlbumsList
 * arrays.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class AlbumsListCreator : Parcelable.Creator<AlbumsList> {
    override fun createFromParcel(source: Parcel): AlbumsList {
        return AlbumsList(source)
    }

    override fun newArray(size: Int): Array<AlbumsList?> {
        return arrayOfNulls(size)
    }

}
