/*
 * Parcelable creator that rebuilds a RadioList through its Parcel constructor and allocates
 * null-filled RadioList arrays.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class RadioListCreator : Parcelable.Creator<RadioList> {
  override fun createFromParcel(parcel: Parcel): RadioList {
    return RadioList(parcel)
  }

  override fun newArray(size: Int): Array<RadioList?> {
    return arrayOfNulls(size)
  }
}
