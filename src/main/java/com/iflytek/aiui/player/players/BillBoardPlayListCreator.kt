/*
 * A Parcelable creator that restores BillBoardPlayList through its Parcel constructor and provides
 * arrays of nullable BillBoardPlayList slots.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class BillBoardPlayListCreator : Parcelable.Creator<BillBoardPlayList> {
    override fun newArray(size: Int) = arrayOfNulls<BillBoardPlayList>(size)
    override fun createFromParcel(parcel: Parcel) = BillBoardPlayList(parcel)
}
