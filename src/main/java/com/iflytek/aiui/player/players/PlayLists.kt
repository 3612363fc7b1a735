/*
 * Wraps a page of playlist search results with its total and tag. It is written to a Parcel as
 * string, typed list, string.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
* 歌单搜索的子类型
* @param total 歌单的总数
* @param list 歌单列表
* @param tagName 搜索的标签，即一级搜索回来的标签
*/
data class PlayLists(
    var total: String,
    var list: List<PlayList>,
    var tagName: String = ""
) : Parcelable{

    /**
     * The list is rebuilt with PlayList.CREATOR to pair with writeTypedList. Both strings are
     * asserted non-null because their properties are non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(PlayList.CREATOR)!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        return "PlayLists(total='$total', list=$list, tagName='$tagName')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeTypedList(list)
        parcel.writeString(tagName)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PlayListsCreator()
    }
}
