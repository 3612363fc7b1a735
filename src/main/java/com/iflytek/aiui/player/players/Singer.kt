/*
 * Describes one singer as six fields that travel through a Parcel and compare by value. The parcel
 * constructor reads exactly the sequence writeToParcel writes. Adding, removing or reordering a
 * field means changing both together, and equals and hashCode too, so that equal singers still
 * hash alike.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class Singer(
    var name: String,
    var id: Long,
    var headPic: String,
    var musicNum: Int,
    var country: String,
    var albumNum: String
) : Parcelable {
    /**
     * The order is String, Long, String, Int, String, String. Reading one slot out of step shifts
     * every later value, and each !! throws if a string reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun toString(): String {
        // Gives only the field values, without the class name around them, so SingerList's
        // toString shows each list element in this bare form.
        return "name='$name', id=$id, headPic='$headPic', musicNum=$musicNum, country='$country', albumNum='$albumNum'"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(headPic)
        parcel.writeInt(musicNum)
        parcel.writeString(country)
        parcel.writeString(albumNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("AutoBoxing", "RemoveExplicitTypeArguments")
    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold. For fields hashing to 1, 2, 3, 4, 5 and 6, the
        // result is ((((1*31+2)*31+3)*31+4)*31+5)*31+6, and Int overflow simply wraps.
        var result = name.hashCode()
        result = result.times(31) + id.hashCode()
        result = result.times(31) + headPic.hashCode()
        result = result.times(31) + musicNum.hashCode()
        result = result.times(31) + country.hashCode()
        result = result.times(31) + albumNum.hashCode()
        return result
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog", "ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Singer -> return false
            else -> {
                if (name != other.name) {
                    return false
                }
                if (id != other.id) {
                    return false
                }
                if (headPic != other.headPic) {
                    return false
                }
                if (musicNum != other.musicNum) {
                    return false
                }
                if (country != other.country) {
                    return false
                }
                if (albumNum != other.albumNum) {
                    return false
                }
            }
        }
        return true
    }

    companion object CREATOR : Parcelable.Creator<Singer> {
        override fun createFromParcel(parcel: Parcel): Singer {
            return Singer(parcel)
        }

        override fun newArray(size: Int): Array<Singer?> {
            return arrayOfNulls(size)
        }
    }
}
