/*
 * Holds a download task in this package's types: parse fills it from a cn.kuwo download task,
 * converting its music through Music().parse, and toString prints every field.
 */
package com.iflytek.aiui.player.lsremote.bean

class DownloadTask {
    /**
     * Stays -1 until parse copies an id in.
     */
    var id: Int = -1
    var music: Music? = null
    var state: DownloadState? = null
    var speed: Float = 0.toFloat()
    var progress: Float = 0.toFloat()
    var format: String? = null
    var quality: MusicQuality? = null
    var rate: String? = null
    var category: String? = null
    var param: Any? = null

    /**
     * Copies id, speed, progress, format, rate and category directly; state, quality and param
     * keep their earlier values.
     */
    internal fun parse(task: cn.kuwo.mod.download.bean.DownloadTask): DownloadTask {
        this.id = task.id
        this.music = Music().parse(task.music)
        this.speed = task.speed
        this.progress = task.progress
        this.format = task.format
        this.rate = task.rate
        this.category = task.category
        return this
    }

    internal fun parseKw(): cn.kuwo.mod.download.bean.DownloadTask {
        return cn.kuwo.mod.download.bean.DownloadTask()
    }

    override fun toString(): String {
        return "DownloadTask(id=$id, music=$music, state=$state, speed=$speed, progress=$progress, format=$format, quality=$quality, rate=$rate, category=$category, param=$param)"
    }

}
