/*
 * Holds a quality, bitrate, format and size and converts them to and from the external
 * cn.kuwo.base.bean.NetResource. Enum values are translated by matching constant names in when
 * blocks, while bitrate and size are copied as plain numbers. equals and hashCode rest on the same
 * four properties, so equal instances always hash alike. clone gives a new instance with the same
 * property values, and isEQ and isFLAC delegate to the quality.
 */
package com.iflytek.aiui.player.lsremote.bean

class NetResource(var quality: MusicQuality?=null , var bitrate:Int=0, var format:MusicFormat?=null, var size:Int=0): Cloneable{
    internal fun parse(netResource: cn.kuwo.base.bean.NetResource): NetResource {
        // A null quality in the source leaves this.quality as it was rather than clearing it, so
        // parsing into a freshly constructed instance keeps null.
        netResource.quality?.let {
            when (it) {
                cn.kuwo.base.bean.MusicQuality.AUTO -> quality = MusicQuality.AUTO
                cn.kuwo.base.bean.MusicQuality.FLUENT -> quality = MusicQuality.FLUENT
                cn.kuwo.base.bean.MusicQuality.HIGHQUALITY -> quality = MusicQuality.HIGHQUALITY
                cn.kuwo.base.bean.MusicQuality.PERFECT -> quality = MusicQuality.PERFECT
                cn.kuwo.base.bean.MusicQuality.LOSSLESS -> quality = MusicQuality.LOSSLESS
            }
        }
        // Same for format: null in the source keeps the current value.
        netResource.format?.let {
            when (it) {
                cn.kuwo.base.bean.MusicFormat.NONE -> format = MusicFormat.NONE
                cn.kuwo.base.bean.MusicFormat.AAC -> format = MusicFormat.AAC
                cn.kuwo.base.bean.MusicFormat.MP3 -> format = MusicFormat.MP3
                cn.kuwo.base.bean.MusicFormat.MP4 -> format = MusicFormat.MP4
                cn.kuwo.base.bean.MusicFormat.WMA -> format = MusicFormat.WMA
                cn.kuwo.base.bean.MusicFormat.APE -> format = MusicFormat.APE
                cn.kuwo.base.bean.MusicFormat.FLAC -> format = MusicFormat.FLAC
            }
        }
        bitrate = netResource.bitrate
        size = netResource.size
        return this
    }

    internal fun parseToKw(): cn.kuwo.base.bean.NetResource {
        // Starts as null, so a null quality here passes null on to the external constructor;
        // format below works the same way.
        var quality:cn.kuwo.base.bean.MusicQuality? = null
        this.quality?.let {
            when(it){
                MusicQuality.AUTO -> quality = cn.kuwo.base.bean.MusicQuality.AUTO
                MusicQuality.FLUENT -> quality = cn.kuwo.base.bean.MusicQuality.FLUENT
                MusicQuality.HIGHQUALITY -> quality = cn.kuwo.base.bean.MusicQuality.HIGHQUALITY
                MusicQuality.PERFECT -> quality = cn.kuwo.base.bean.MusicQuality.PERFECT
                MusicQuality.LOSSLESS -> quality = cn.kuwo.base.bean.MusicQuality.LOSSLESS
            }
        }
        var format:cn.kuwo.base.bean.MusicFormat? = null
        this.format?.let {
            when(it){
                MusicFormat.NONE -> format = cn.kuwo.base.bean.MusicFormat.NONE
                MusicFormat.AAC -> format = cn.kuwo.base.bean.MusicFormat.AAC
                MusicFormat.MP3 -> format = cn.kuwo.base.bean.MusicFormat.MP3
                MusicFormat.MP4 -> format = cn.kuwo.base.bean.MusicFormat.MP4
                MusicFormat.WMA -> format = cn.kuwo.base.bean.MusicFormat.WMA
                MusicFormat.APE -> format = cn.kuwo.base.bean.MusicFormat.APE
                MusicFormat.FLAC -> format = cn.kuwo.base.bean.MusicFormat.FLAC
            }
        }
        return cn.kuwo.base.bean.NetResource(quality, bitrate, format, size)
    }

    override fun equals(other: Any?): Boolean {
        if (other is NetResource) {
            return quality == other.quality && bitrate == other.bitrate && format == other.format && size == other.size
        }
        return false
    }

    override fun hashCode(): Int {
        // Null properties count as 0, the same as an ordinal of 0, though equals still tells them
        // apart. Example: quality ordinal 2, bitrate 320, null format, size 1000 gives 2 + 320 + 0
        // + 1000 = 1322. As a plain sum, different objects can share a hash.
        var result = (quality?.ordinal ?: 0) + bitrate
        result = result + (format?.ordinal ?: 0) + size
        return result
    }

    public override fun clone(): NetResource {
        var result: NetResource?= null
        try {
            // Object.clone copies the four property values into a new instance; the enum constants
            // are shared, which needs no deeper copy since each constant is a single instance.
            result = super.clone() as NetResource
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // Because the class implements Cloneable the catch is not expected to run; if it did,
        // result would stay null and !! would throw NullPointerException.
        return result!!
    }

    fun isEQ():Boolean{
        // A null quality yields false rather than null.
        return quality?.isEQ() == true
    }

    fun isFLAC():Boolean{
        // Same null handling as isEQ: no quality means false.
        return quality?.isFLAC() == true
    }
}
