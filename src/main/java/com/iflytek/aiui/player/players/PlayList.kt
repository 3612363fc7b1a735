/*
 * Describes one playlist from a playlist search. It is written into a Parcel field by field and
 * rebuilt by the secondary constructor. The write and read sequences must list the same fields in
 * the same order, because a Parcel stores no field names.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

/**
 * 歌单列表是属于歌单搜索的子类型中的类型
 *
 * @param playNum 歌单播放量
 * @param favorcnt 被收藏量
 * @param pic 歌单封面
 * @param id 歌单ID
 * @param title 歌单标题
 * @param musicnum 此歌单下的歌曲数目
 * @param info 此歌单的简介
 * @param uname 创建者
 * @param tag 标签
 * @param abstime 时间
 * @param type 类型
 */
data class PlayList(
    var playNum: Long,
    var favorcnt: Long,
    var pic: String,
    var id: Long,
    var title: String,
    var musicnum: Int,
    var info: String,
    var uname: String = "",
    var tag: String = "",
    var abstime: Long = -1,
    var type: String = ""
) : Parcelable{

    override fun toString(): String {
        return "PlayList(playNum=$playNum, favorcnt=$favorcnt, pic='$pic', id=$id, title='$title', musicnum=$musicnum, info='$info', uname='$uname', tag='$tag', abstime=$abstime, type='$type')"
    }

    /**
     * Reads values in the exact order writeToParcel wrote them: long, long, string, long, string,
     * int, string, string, string, long, string. Each string is asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    )

    /**
     * A new field needs a write appended here and a matching read at the same position in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(playNum)
        parcel.writeLong(favorcnt)
        parcel.writeString(pic)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(musicnum)
        parcel.writeString(info)
        parcel.writeString(uname)
        parcel.writeString(tag)
        parcel.writeLong(abstime)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PlayListCreator()
    }
}
