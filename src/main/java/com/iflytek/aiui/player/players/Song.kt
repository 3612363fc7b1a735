/*
 * Holds one track's catalogue fields and carries them between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must always change
 * together. Equality and hashing cover all twenty-one fields, and toString prints them without the
 * class name.
 */
package com.iflytek.aiui.player.players

import android.os.Parcel
import android.os.Parcelable

data class Song @JvmOverloads constructor(
    var artist: String, var releaseDate: String, var album: String, var musicSize: List<MusicSize>,
    var noVipFormat: List<String>, var format: List<String>, var overseasCopyright: String,
    var albumId: Long, var artistId: Long, var isdownload: String, var isListener: String,
    var pic: String, var overseasPay: String, var duration: Int,
    var pic120: String, var name: String, var online: Int,
    var id: Long, var pic300: String, var payInfo: PayInfo,
    var pic500: String
) : Parcelable {

    /**
     * Folds every field into a 31-based polynomial using wrapping Int arithmetic. The first step
     * seeds with artist and releaseDate together, so hashes 1 and 2 give 33 before album is mixed
     * in. Keep the same fields as equals, since equal songs must hash alike.
     */
    override fun hashCode(): Int {
        var result = 31 * artist.hashCode() + releaseDate.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + musicSize.hashCode()
        result = 31 * result + noVipFormat.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + overseasCopyright.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + artistId.hashCode()
        result = 31 * result + isdownload.hashCode()
        result = 31 * result + isListener.hashCode()
        result = 31 * result + pic.hashCode()
        result = 31 * result + overseasPay.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + pic120.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + online.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + pic300.hashCode()
        result = 31 * result + payInfo.hashCode()
        result = 31 * result + pic500.hashCode()
        return result
    }

    /**
     * Returns false at the first field that differs. The list fields compare element by element in
     * order, and payInfo uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Song) return false

        if (artist != other.artist) return false
        if (releaseDate != other.releaseDate) return false
        if (album != other.album) return false
        if (musicSize != other.musicSize) return false
        if (noVipFormat != other.noVipFormat) return false
        if (format != other.format) return false
        if (overseasCopyright != other.overseasCopyright) return false
        if (albumId != other.albumId) return false
        if (artistId != other.artistId) return false
        if (isdownload != other.isdownload) return false
        if (isListener != other.isListener) return false
        if (pic != other.pic) return false
        if (overseasPay != other.overseasPay) return false
        if (duration != other.duration) return false
        if (pic120 != other.pic120) return false
        if (name != other.name) return false
        if (online != other.online) return false
        if (id != other.id) return false
        if (pic300 != other.pic300) return false
        if (payInfo != other.payInfo) return false
        if (pic500 != other.pic500) return false

        return true
    }

    /**
     * Prints name=value pairs without a Song( ) wrapper. Numeric fields are quoted as well, e.g.
     * albumId='42'.
     */
    override fun toString(): String {
        return "artist='$artist', releaseDate='$releaseDate', album='$album', musicSize=$musicSize, " +
                "noVipFormat=$noVipFormat, format=$format, overseasCopyright='$overseasCopyright', " +
                "albumId='$albumId', artistId='$artistId', isdownload='$isdownload', isListener='$isListener', " +
                "pic='$pic', overseasPay='$overseasPay', duration='$duration', pic120='$pic120', " +
                "name='$name', online='$online', id='$id', pic300='$pic300', payInfo=$payInfo, pic500='$pic500'"
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and each read must match its
     * write type (readLong for writeLong), or every later field shifts and misreads. Each !!
     * throws NullPointerException if a string, list or payInfo comes back null, because the
     * properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(MusicSize.CREATOR)!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable<PayInfo>(PayInfo::class.java.classLoader)!!,
        parcel.readString()!!
    )

    /**
     * musicSize is written as a typed list that the reader decodes with MusicSize.CREATOR. payInfo
     * is written with its class name, so readParcelable can resolve it through PayInfo's class
     * loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(artist)
        parcel.writeString(releaseDate)
        parcel.writeString(album)
        parcel.writeTypedList(musicSize)
        parcel.writeStringList(noVipFormat)
        parcel.writeStringList(format)
        parcel.writeString(overseasCopyright)
        parcel.writeLong(albumId)
        parcel.writeLong(artistId)
        parcel.writeString(isdownload)
        parcel.writeString(isListener)
        parcel.writeString(pic)
        parcel.writeString(overseasPay)
        parcel.writeInt(duration)
        parcel.writeString(pic120)
        parcel.writeString(name)
        parcel.writeInt(online)
        parcel.writeLong(id)
        parcel.writeString(pic300)
        parcel.writeParcelable(payInfo, flags)
        parcel.writeString(pic500)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Song objects. createFromParcel delegates to the
     * Parcel constructor, and newArray returns a null-filled array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(parcel)
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls<Song>(size)
        }
    }
}
