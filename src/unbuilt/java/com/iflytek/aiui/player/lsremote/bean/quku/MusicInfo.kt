/*
 * Holds one song from the kuwo library as a bean tagged music, filled from the kuwo MusicInfo.
 * parse lets the base item copy its shared fields first, then overwrites every song field declared
 * here, including a nested Music built from the kuwo music object. It returns the same instance,
 * so a new object can be created and filled in one expression.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

import com.iflytek.aiui.player.lsremote.bean.Music

class MusicInfo : BaseQukuItem("music") {
    /**
     * 音质
     */
    var quality = 0

    /**
     * 是否可用
     */
    var disable = false

    /**
     * 音频来源（收费，网络等）
     */
    var source: String? = null

    /**
     * 歌手名
     */
    var artist: String? = null

    var album: String? = null

    /**
     * 是否是灰色歌曲
     */
    var kmark = 0

    /**
     * 播放链接
     */
    var path: String? = null

    /**
     * mp3图片路径
     */
    var picPath: String? = null
    var format: String? = null

    /**
     * 时长
     */
    var duration = 0
    var minfo: String? = null

    /**
     * 歌曲的音轨
     */
    var rid = -1L
    /**
     * These start as empty strings rather than null; parse then assigns the kuwo values directly.
     */
    var uploader: String = ""
    var uptime: String = ""

    /**
     * 分别为 acappella（清唱）、live（现场）、sing（KTV）
     */
    var tag: String? = null

    /**
     * 是否含有mv
     */
    var hasMv = false

    var mvQuality: String = ""
    var floatAdId: String? = null

    /**
     * 热度
     */
    var hot = -1

    /**
     * 海外版权
     */
    var oversea_copyright: String? = null

    /**
     * 海外版权是否支付
     */
    var oversea_pay = 0

    /**
     * 歌曲趋势
     */
    var trend = ""

    /**
     * 音瞳宣传图推荐位链接
     */
    var htsPic: String? = null

    /**
     * 音瞳专辑推广标示，有可能多个标示
     */
    var navi = ""

    /**
     * 支付的服务版本，-1无，0绿钻，1bubbling，2vip
     */
    var payVersion = 0

    var audioid: String? = null

    /**
     *  0，正常音乐；10乐库；11小视听一期
     */
    var musictype = 0

    /**
     * 收费类型: 0默认免费，1默认收费
     */
    var chargeType = 0

    /**
     * 酷我音乐实体信息
     */
    var music: Music? = null


    /**
     * 专辑ID
     */
    var albumId = 0


    /**
     * Returns this bean's own albumId, the value parse copies from the kuwo bean.
     */
    fun getAlbumId(musicInfo: cn.kuwo.base.bean.quku.MusicInfo): Int {
        return this.albumId
    }

    /**
     * Changes only this bean's albumId; a later parse call overwrites it with the kuwo value.
     */
    fun setAlbumId(musicInfo: cn.kuwo.base.bean.quku.MusicInfo, mAlbumId: Int) {
        this.albumId = mAlbumId
    }

    internal fun parse(musicInfo: cn.kuwo.base.bean.quku.MusicInfo): MusicInfo {
        // The base item copy runs first; the song-specific assignments below fill the rest.
        super.parse(musicInfo)
        this.chargeType = musicInfo.chargeType
        this.artist = musicInfo.artist
        this.hot = musicInfo.hot
        this.htsPic = musicInfo.htsPic
        // The kuwo field res feeds source; the other renames are the boolean getters isDisable and
        // isHasMv, and musicType mapping to musictype.
        this.source = musicInfo.res
        this.album = musicInfo.album
        this.path = musicInfo.path
        this.picPath = musicInfo.picPath
        this.duration = musicInfo.duration
        this.tag = musicInfo.tag
        this.disable = musicInfo.isDisable
        this.kmark = musicInfo.kmark
        this.rid = musicInfo.rid
        this.format = musicInfo.format
        this.uploader = musicInfo.uploader
        this.uptime = musicInfo.uptime
        this.hasMv = musicInfo.isHasMv
        this.mvQuality = musicInfo.mvQuality
        this.payVersion = musicInfo.payVersion
        this.minfo = musicInfo.minfo
        this.quality = musicInfo.quality
        this.audioid = musicInfo.audioid
        this.floatAdId = musicInfo.floatAdId
        this.navi = musicInfo.navi
        this.oversea_copyright = musicInfo.oversea_copyright
        this.oversea_pay = musicInfo.oversea_pay
        this.trend = musicInfo.trend
        this.musictype = musicInfo.musicType
        this.albumId = musicInfo.albumId
        // A new Music is built on every call and replaces any earlier one.
        this.music = Music().parse(musicInfo.music)
        return this
    }

    companion object {
        const val ERROR_STATE_PLAY = 1 //播放出错
        const val ERROR_STATE_NETWORK = 2 //网络错误
        const val HSY_MARK = "好声音->"
    }
}
