/*
 * Carries one vinyl track's metadata between the cn.kuwo library bean and this class: parse copies
 * every field into this instance and wraps the nested library music in a local Music, and
 * parseToKw builds a new library object, turning music back through parseToKwMusic. Duration,
 * size, bit depth, sample rate and bitrate stay strings exactly as received, with no parsing or
 * unit conversion here.
 */
package com.iflytek.aiui.player.lsremote.bean

class VinylMusicInfo {
    var name:String? = null
    var artist:String? = null
    var mid: Long = 0
    var duration:String? = null
    //歌曲文件大小，单位字节
    var fileSize:String? = null
    //位深
    var bitprecision:String? = null
    //采样频率
    var samplerate:String? = null
    //采样文件码率，单位 bps：比特每秒
    var bitrate:String? = null
    //文件格式
    var format:String? = null
    var cdnpre:String? = null
    //专辑名称
    var album:String? = null
    //文件名称
    var filePath:String? = null
    var music: Music? = null
    /**
     * Maps to the library's musicType; only the letter case of the name differs.
     */
    var musictype = 0
    var ext1 = false // 品质 ,true为SQ
    var imageUrl: String? = null
    var albumId = 0 // 专辑id

    internal fun parse(vinylMusicInfo: cn.kuwo.base.bean.vinylquku.VinylMusicInfo):VinylMusicInfo {
        name = vinylMusicInfo.name
        artist = vinylMusicInfo.artist
        mid = vinylMusicInfo.mid
        duration = vinylMusicInfo.duration
        fileSize = vinylMusicInfo.fileSize
        bitprecision = vinylMusicInfo.bitprecision
        samplerate = vinylMusicInfo.samplerate
        bitrate = vinylMusicInfo.bitrate
        format = vinylMusicInfo.format
        cdnpre = vinylMusicInfo.cdnpre
        album = vinylMusicInfo.album
        filePath = vinylMusicInfo.filePath
        // A new Music is created on every parse, so music is set after this call; what happens
        // with a null source music depends on Music.parse.
        music = Music().parse(vinylMusicInfo.music)
        musictype = vinylMusicInfo.musicType
        // Kotlin sees the library's boolean as isExt1, so the name differs from ext1 here.
        ext1 = vinylMusicInfo.isExt1
        imageUrl = vinylMusicInfo.imageUrl
        albumId = vinylMusicInfo.albumId
        return this
    }
    internal fun parseToKw():cn.kuwo.base.bean.vinylquku.VinylMusicInfo {
        val vinylMusicInfo = cn.kuwo.base.bean.vinylquku.VinylMusicInfo()
        vinylMusicInfo.name = name
        vinylMusicInfo.artist = artist
        vinylMusicInfo.mid= mid
        vinylMusicInfo.duration= duration
        vinylMusicInfo.fileSize= fileSize
        vinylMusicInfo.bitprecision= bitprecision
        vinylMusicInfo.samplerate= samplerate
        vinylMusicInfo.bitrate= bitrate
        vinylMusicInfo.format= format
        vinylMusicInfo.cdnpre= cdnpre
        vinylMusicInfo.album= album
        vinylMusicInfo.filePath= filePath
        // When music is null the library object gets a null music instead of a converted one.
        vinylMusicInfo.music= music?.parseToKwMusic()
        vinylMusicInfo.musicType= musictype
        vinylMusicInfo.isExt1= ext1
        vinylMusicInfo.imageUrl= imageUrl
        vinylMusicInfo.albumId= albumId
        return vinylMusicInfo
    }
}
