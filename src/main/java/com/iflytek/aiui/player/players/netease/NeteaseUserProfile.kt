/*
 * Holds a user profile made of two arrays of VIP details and nullable scalar fields, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances through that constructor.
 * equals and hashCode compare the arrays by content, so profiles with equal details match.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class NeteaseUserProfile(
    var vipDetail: Array<NeteaseVipDetail>? = null,

    var fullVipDetail: Array<NeteaseVipDetail>? = null,

    var gender: Int? = -1,

    var avatarUrl: String? = "",

    var signature: String? = "",

    var redVipLevel: Int? = -1,

    var nickname: String? = "",

    var id: String? = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. createTypedArray rebuilds
     * each VIP array through NeteaseVipDetail.CREATOR, and readValue keeps a null gender or level
     * as null instead of falling back to -1.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArray(NeteaseVipDetail.CREATOR),
            parcel.createTypedArray(NeteaseVipDetail.CREATOR),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Any reordering here must be mirrored in the Parcel constructor, or every later field is read
     * from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(vipDetail, flags)
        parcel.writeTypedArray(fullVipDetail, flags)
        parcel.writeValue(gender)
        parcel.writeString(avatarUrl)
        parcel.writeString(signature)
        parcel.writeValue(redVipLevel)
        parcel.writeString(nickname)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arrays.equals compares the VIP arrays element by element with NeteaseVipDetail.equals, so
     * two separate arrays holding equal details count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NeteaseUserProfile

        if (vipDetail != null) {
            if (other.vipDetail == null) return false
            if (!Arrays.equals(vipDetail, other.vipDetail)) return false
        } else if (other.vipDetail != null) return false

        if (fullVipDetail != null) {
            if (other.fullVipDetail == null) return false
            if (!Arrays.equals(fullVipDetail, other.fullVipDetail)) return false
        } else if (other.fullVipDetail != null) return false

        if (gender != other.gender) return false
        if (avatarUrl != other.avatarUrl) return false
        if (signature != other.signature) return false
        if (redVipLevel != other.redVipLevel) return false
        if (nickname != other.nickname) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field, and a null field adds 0. With both
     * arrays null and gender 1, the result is 1 after gender and 31 after a null avatarUrl.
     */
    override fun hashCode(): Int {
        var result = vipDetail?.let { Arrays.hashCode(it) } ?: 0
        result = 31 * result + (fullVipDetail?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (gender ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (redVipLevel ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    /**
     * Arrays.toString prints the contents of each array, or null for a missing array.
     */
    override fun toString(): String {
        return "NeteaseUserProfile(vipDetail=${Arrays.toString(vipDetail)}, fullVipDetail=${Arrays.toString(fullVipDetail)}, gender=$gender, avatarUrl=$avatarUrl, signature=$signature, redVipLevel=$redVipLevel, nickname=$nickname, id=$id)"
    }

    companion object CREATOR : Parcelable.Creator<NeteaseUserProfile> {
        override fun createFromParcel(parcel: Parcel): NeteaseUserProfile {
            return NeteaseUserProfile(parcel)
        }

        override fun newArray(size: Int): Array<NeteaseUserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
