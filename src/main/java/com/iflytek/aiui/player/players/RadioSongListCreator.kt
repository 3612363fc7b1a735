/*
 * Parcelable creator that rebuilds a RadioSongList through its Parcel constructor and allocates
 * null-filled RadioSongList arrays.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class RadioSongListCreator : Parcelable.Creator<RadioSongList> {
  override fun createFromParcel(parcel: Parcel): RadioSongList {
    return RadioSongList(parcel)
  }

  override fun newArray(size: Int): Array<RadioSongList?> {
    return arrayOfNulls(size)
  }
}
