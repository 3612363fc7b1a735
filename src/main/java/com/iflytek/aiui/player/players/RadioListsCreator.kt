/*
 * Parcelable creator that rebuilds a RadioLists through its Parcel constructor and allocates
 * null-filled RadioLists arrays.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class RadioListsCreator : Parcelable.Creator<RadioLists> {
  override fun createFromParcel(parcel: Parcel): RadioLists {
    return RadioLists(parcel)
  }

  override fun newArray(size: Int): Array<RadioLists?> {
    return arrayOfNulls(size)
  }
}
