/*
 * A Parcelable creator that restores BillBoardMusic from a Parcel through its Parcel constructor
 * and allocates nullable arrays of it.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

class BillBoardMusicCreator : Parcelable.Creator<BillBoardMusic> {
    override fun newArray(size: Int) = arrayOfNulls<BillBoardMusic>(size)
    override fun createFromParcel(parcel: Parcel) = BillBoardMusic(parcel)
}
