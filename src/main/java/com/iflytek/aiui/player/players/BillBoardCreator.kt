package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator that rebuilds a BillBoard from a Parcel and allocates null-filled BillBoard
 * arrays.
 */
class BillBoardCreator : Parcelable.Creator<BillBoard> {
    override fun createFromParcel(source: Parcel): BillBoard {
        return BillBoard(source)
    }

    override fun newArray(size: Int): Array<BillBoard?> {
        return arrayOfNulls(size)
    }

}
