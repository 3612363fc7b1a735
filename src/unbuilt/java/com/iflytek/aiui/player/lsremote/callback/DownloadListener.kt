/*
 * Defines the callbacks for download events: state and progress changes of a single task, changes
 * in list size, and the outcome of adding a track.
 */
package com.iflytek.aiui.player.lsremote.callback

import com.iflytek.aiui.player.lsremote.bean.DownloadTask
import com.iflytek.aiui.player.lsremote.bean.Music

interface DownloadListener {

    fun onStateChanged(task: DownloadTask)

    fun onProgressChanged(task: DownloadTask)

    fun onListChanged(count: Int)

    fun onTaskAddResult(music: Music, code: Int, msg: String)

}
