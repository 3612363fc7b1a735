/*
 * Describes one radio station playlist by image, name and ID, all non-null strings. It moves
 * through a Parcel as three strings in that order.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * 电台列表返回的子类型
 * @param img 电台背景图片
 * @param name 电台播放列表的名称
 * @param id 电台播放列表ID
 */
data class RadioList(var img:String, var name:String, var id:String) : Parcelable {

    /**
     * Reads img, name and id in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(name)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RadioList(img=$img, name=$name, id=$id)"
    }


    companion object {
        @JvmField
        val CREATOR = RadioListCreator()
    }

}
