/*
 * Holds one song's metadata as a Parcelable record so it can be passed across Android process or
 * component boundaries. The primary constructor holds every field as a nullable var. writeToParcel
 * and the Parcel constructor serialize those fields positionally in one fixed order, and CREATOR
 * is the entry point Android uses to rebuild an instance. equals, hashCode and toString are
 * written out by hand so the three array fields are handled by content rather than by reference.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable with a default of -1, "", false or null, so a record can be built with
 * only the fields that are known. Kotlin's generated data-class equality compares arrays by
 * reference, so the members below override it to compare them by content.
 */
data class NeteaseSongRecord(
    var downloadFlag: Boolean? = false,
    var albumName: String? = "",
    var payPlayFlag: Boolean? = false,
    var songMaxBr: Int? = -1,
    var dlLevel: String? = "",
    var albumId: String? = "", // album id
    var artistId: String? = "", // artist id
    var  albumArtistName: String? = "",
    var payDownloadFlag: Boolean? = false,
    var plLevel: String? = "",
    var songFtFlag: Boolean? = false,
    var liked: Boolean? = false, // 是否在自己的喜欢列表中
    var playUrl: String? = "", // 播放链接
    var gain: Float? = 0.0f,
    var duration: Int? = -1,
    var maxBrLevel: String? = "",
    var songTag: Array<String>? = null,
    var artists: Array<NeteaseArtist>? = null,
    var mvId: String? = "",
    var id: String? = "",
    var alg: String? = "",
    var payed: NeteasePayed? = null,
    var fullArtists: Array<NeteaseArtist>? = null,
    var visible: Boolean? = false,
    var level: String? = "",
    var songFree: Int? = -1,
    var album: NeteaseAlbum? = null,
    var originCoverType: Int? = -1,
    var freeTrialPrivilege: NeteaseFreeTrialPrivilege? = null,
    var albumArtistId: String? = "", // album artist id
    var coverImgUrl: String? = "", // cover img url
    var playMaxbr: Int? = -1,
    var peak: Int? = -1,
    var freeTrail: NeteaseFreeTrail? = null,
    var songSize: Int? = -1,
    var playFlag: Boolean? = false,
    var vipPlayFlag: Boolean? = false,
    var name: String? = "",
    var artistName: String? = "",
    var freeTrailFlag: Boolean? = false,
    // 歌曲链接的过期时间
    var playUrlExpireTime: Long? = -1L,
    var songMd5: String? = "",
    var vipFlag: Boolean? = false,
    var userMaxBr: Int? = -1,
    var privateCloudSong: Boolean? = false
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them, and each read is passed
    // positionally to the primary constructor. Inserting, removing or reordering a field in any
    // one of these three places shifts every later read and corrupts the record. A null that was
    // written comes back as null, not as the constructor default, because each argument is passed
    // explicitly. readValue returns the boxed value or null, and the as? casts leave null in place
    // of an unexpected type instead of throwing.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createStringArray(),
        parcel.createTypedArray(NeteaseArtist),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(NeteasePayed::class.java.classLoader),
        parcel.createTypedArray(NeteaseArtist),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(NeteaseAlbum::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(NeteaseFreeTrialPrivilege::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(NeteaseFreeTrail::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    // Compares all 45 fields in declaration order and returns false at the first difference. The
    // three array fields use content comparison, while the nested payed, album, freeTrialPrivilege
    // and freeTrail objects rely on their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // This smart cast is safe only because the javaClass check above has already rejected null
        // and every other class.
        other as NeteaseSongRecord

        if (downloadFlag != other.downloadFlag) return false
        if (albumName != other.albumName) return false
        if (payPlayFlag != other.payPlayFlag) return false
        if (songMaxBr != other.songMaxBr) return false
        if (dlLevel != other.dlLevel) return false
        if (albumId != other.albumId) return false
        if (artistId != other.artistId) return false
        if (albumArtistName != other.albumArtistName) return false
        if (payDownloadFlag != other.payDownloadFlag) return false
        if (plLevel != other.plLevel) return false
        if (songFtFlag != other.songFtFlag) return false
        if (liked != other.liked) return false
        if (playUrl != other.playUrl) return false
        if (gain != other.gain) return false
        if (duration != other.duration) return false
        if (maxBrLevel != other.maxBrLevel) return false
        // contentEquals on nullable arrays treats two null arrays as equal, and an array is never
        // equal to null. Two arrays with the same strings in the same order are equal even when
        // they are different instances.
        if (!songTag.contentEquals(other.songTag)) return false
        if (!artists.contentEquals(other.artists)) return false
        if (mvId != other.mvId) return false
        if (id != other.id) return false
        if (alg != other.alg) return false
        if (payed != other.payed) return false
        if (!fullArtists.contentEquals(other.fullArtists)) return false
        if (visible != other.visible) return false
        if (level != other.level) return false
        if (songFree != other.songFree) return false
        if (album != other.album) return false
        if (originCoverType != other.originCoverType) return false
        if (freeTrialPrivilege != other.freeTrialPrivilege) return false
        if (albumArtistId != other.albumArtistId) return false
        if (coverImgUrl != other.coverImgUrl) return false
        if (playMaxbr != other.playMaxbr) return false
        if (peak != other.peak) return false
        if (freeTrail != other.freeTrail) return false
        if (songSize != other.songSize) return false
        if (playFlag != other.playFlag) return false
        if (vipPlayFlag != other.vipPlayFlag) return false
        if (name != other.name) return false
        if (artistName != other.artistName) return false
        if (freeTrailFlag != other.freeTrailFlag) return false
        if (playUrlExpireTime != other.playUrlExpireTime) return false
        if (songMd5 != other.songMd5) return false
        if (vipFlag != other.vipFlag) return false
        if (userMaxBr != other.userMaxBr) return false
        if (privateCloudSong != other.privateCloudSong) return false

        return true
    }

    // Folds every field into one Int with the usual multiply-by-31 chain, using the same fields
    // and the same content-based array handling as equals, so equal records get equal hashes. A
    // null field contributes 0, and any overflow simply wraps around.
    override fun hashCode(): Int {
        // With the defaults, downloadFlag=false gives Boolean's hash 1237. albumName "" then gives
        // 31*1237+0 = 38347, and payPlayFlag=false gives 31*38347+1237 = 1189994.
        var result = downloadFlag?.hashCode() ?: 0
        result = 31 * result + (albumName?.hashCode() ?: 0)
        result = 31 * result + (payPlayFlag?.hashCode() ?: 0)
        // An Int's hash is its own value, so it is added directly. The default -1 therefore
        // contributes -1, while null contributes 0.
        result = 31 * result + (songMaxBr ?: 0)
        result = 31 * result + (dlLevel?.hashCode() ?: 0)
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + (artistId?.hashCode() ?: 0)
        result = 31 * result + (albumArtistName?.hashCode() ?: 0)
        result = 31 * result + (payDownloadFlag?.hashCode() ?: 0)
        result = 31 * result + (plLevel?.hashCode() ?: 0)
        result = 31 * result + (songFtFlag?.hashCode() ?: 0)
        result = 31 * result + (liked?.hashCode() ?: 0)
        result = 31 * result + (playUrl?.hashCode() ?: 0)
        result = 31 * result + (gain?.hashCode() ?: 0)
        result = 31 * result + (duration ?: 0)
        result = 31 * result + (maxBrLevel?.hashCode() ?: 0)
        // contentHashCode hashes the elements, so it agrees with the contentEquals check in
        // equals. A null array contributes 0, the same as a null scalar field.
        result = 31 * result + (songTag?.contentHashCode() ?: 0)
        result = 31 * result + (artists?.contentHashCode() ?: 0)
        result = 31 * result + (mvId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (alg?.hashCode() ?: 0)
        result = 31 * result + (payed?.hashCode() ?: 0)
        result = 31 * result + (fullArtists?.contentHashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (songFree ?: 0)
        result = 31 * result + (album?.hashCode() ?: 0)
        result = 31 * result + (originCoverType ?: 0)
        result = 31 * result + (freeTrialPrivilege?.hashCode() ?: 0)
        result = 31 * result + (albumArtistId?.hashCode() ?: 0)
        result = 31 * result + (coverImgUrl?.hashCode() ?: 0)
        result = 31 * result + (playMaxbr ?: 0)
        result = 31 * result + (peak ?: 0)
        result = 31 * result + (freeTrail?.hashCode() ?: 0)
        result = 31 * result + (songSize ?: 0)
        result = 31 * result + (playFlag?.hashCode() ?: 0)
        result = 31 * result + (vipPlayFlag?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (artistName?.hashCode() ?: 0)
        result = 31 * result + (freeTrailFlag?.hashCode() ?: 0)
        result = 31 * result + (playUrlExpireTime?.hashCode() ?: 0)
        result = 31 * result + (songMd5?.hashCode() ?: 0)
        result = 31 * result + (vipFlag?.hashCode() ?: 0)
        result = 31 * result + (userMaxBr ?: 0)
        result = 31 * result + (privateCloudSong?.hashCode() ?: 0)
        return result
    }

    // The write order here is the wire format the Parcel constructor expects. writeValue is used
    // for the boxed Boolean, Int, Float and Long fields because it records a type tag and so can
    // carry null. Strings go through writeString, which also keeps null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(downloadFlag)
        parcel.writeString(albumName)
        parcel.writeValue(payPlayFlag)
        parcel.writeValue(songMaxBr)
        parcel.writeString(dlLevel)
        parcel.writeString(albumId)
        parcel.writeString(artistId)
        parcel.writeString(albumArtistName)
        parcel.writeValue(payDownloadFlag)
        parcel.writeString(plLevel)
        parcel.writeValue(songFtFlag)
        parcel.writeValue(liked)
        parcel.writeString(playUrl)
        parcel.writeValue(gain)
        parcel.writeValue(duration)
        parcel.writeString(maxBrLevel)
        // writeStringArray writes a null array in a form that createStringArray turns back into
        // null, so a missing tag list stays missing after the round trip.
        parcel.writeStringArray(songTag)
        // writeTypedArray writes each element through its own writeToParcel. On the reading side,
        // createTypedArray receives NeteaseArtist's companion as the Creator that rebuilds each
        // element.
        parcel.writeTypedArray(artists, flags)
        parcel.writeString(mvId)
        parcel.writeString(id)
        parcel.writeString(alg)
        // Nested objects are written with writeParcelable, which also stores their class name. The
        // matching readParcelable calls pass each class's loader so that name can be resolved.
        parcel.writeParcelable(payed, flags)
        parcel.writeTypedArray(fullArtists, flags)
        parcel.writeValue(visible)
        parcel.writeString(level)
        parcel.writeValue(songFree)
        parcel.writeParcelable(album, flags)
        parcel.writeValue(originCoverType)
        parcel.writeParcelable(freeTrialPrivilege, flags)
        parcel.writeString(albumArtistId)
        parcel.writeString(coverImgUrl)
        parcel.writeValue(playMaxbr)
        parcel.writeValue(peak)
        parcel.writeParcelable(freeTrail, flags)
        parcel.writeValue(songSize)
        parcel.writeValue(playFlag)
        parcel.writeValue(vipPlayFlag)
        parcel.writeString(name)
        parcel.writeString(artistName)
        parcel.writeValue(freeTrailFlag)
        parcel.writeValue(playUrlExpireTime)
        parcel.writeString(songMd5)
        parcel.writeValue(vipFlag)
        parcel.writeValue(userMaxBr)
        parcel.writeValue(privateCloudSong)
    }

    // Returns 0 because none of the fields written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Lists every field by name in declaration order. Arrays are printed with contentToString so
    // their elements appear instead of an array identity, and a null array prints as null.
    override fun toString(): String {
        return "NeteaseSongRecord(downloadFlag=$downloadFlag, albumName=$albumName, payPlayFlag=$payPlayFlag, songMaxBr=$songMaxBr, dlLevel=$dlLevel, albumId=$albumId, artistId=$artistId, albumArtistName=$albumArtistName, payDownloadFlag=$payDownloadFlag, plLevel=$plLevel, songFtFlag=$songFtFlag, liked=$liked, playUrl=$playUrl, gain=$gain, duration=$duration, maxBrLevel=$maxBrLevel, songTag=${songTag.contentToString()}, artists=${artists.contentToString()}, mvId=$mvId, id=$id, alg=$alg, payed=$payed, fullArtists=${fullArtists.contentToString()}, visible=$visible, level=$level, songFree=$songFree, album=$album, originCoverType=$originCoverType, freeTrialPrivilege=$freeTrialPrivilege, albumArtistId=$albumArtistId, coverImgUrl=$coverImgUrl, playMaxbr=$playMaxbr, peak=$peak, freeTrail=$freeTrail, songSize=$songSize, playFlag=$playFlag, vipPlayFlag=$vipPlayFlag, name=$name, artistName=$artistName, freeTrailFlag=$freeTrailFlag, playUrlExpireTime=$playUrlExpireTime, songMd5=$songMd5, vipFlag=$vipFlag, userMaxBr=$userMaxBr, privateCloudSong=$privateCloudSong)"
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up to rebuild instances of this class.
    companion object CREATOR : Parcelable.Creator<NeteaseSongRecord> {
        /**
         * Delegates to the secondary constructor, which does all of the field reading.
         */
        override fun createFromParcel(parcel: Parcel): NeteaseSongRecord {
            return NeteaseSongRecord(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. The caller fills the slots
         * afterwards, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<NeteaseSongRecord?> {
            return arrayOfNulls(size)
        }
    }
}
