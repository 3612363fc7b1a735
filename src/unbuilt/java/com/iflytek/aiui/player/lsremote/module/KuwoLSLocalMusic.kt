/*
 * Wraps the directory scanner and local-music manager from ModMgr, converting between their music
 * type and the app's Music bean. Scanning is asynchronous: startScan hands a listener to the
 * scanner, which later reports either cancellation or the found songs, converted one by one.
 * Deleting, clearing and listing act on the local-music manager. The class keeps no state, so
 * every call goes straight to ModMgr.
 */
package com.iflytek.aiui.player.lsremote.module

import cn.kuwo.base.bean.Music as KwMusic
import cn.kuwo.mod.ModMgr
import cn.kuwo.mod.scan.IDirectoryScanner
import com.iflytek.aiui.player.lsremote.bean.Music

internal class KuwoLSLocalMusic {
    //开始扫描本地歌曲
    internal fun startScan(
        scanPath: MutableList<String?>,
        ignorePath: MutableList<String?>,
        checkDuration: Boolean,
        successCallback: (musics: MutableList<Music>) -> Unit,
        cancelCallback: () -> Unit
    ) =
        ModMgr.getDirectoryScanner().startScan(scanPath, checkDuration,
            object : IDirectoryScanner.DirectoryScanListener {
                override fun ScanListener_onScanStarted() {}
                override fun ScanListener_onScanFinished(
                    isCanceled: Boolean,
                    fileCount: Int,
                    musicCount: Int,
                    musics: ArrayList<KwMusic>?
                ) {
                    // A cancelled scan only triggers cancelCallback, and songs found before the
                    // cancel are not delivered.
                    if (isCanceled) {
                        cancelCallback()
                    } else {
                        val result = mutableListOf<Music>()
                        // A null list from the scanner still ends in a success call, with an empty
                        // list.
                        musics?.forEach {
                            result.add(Music().parse(it))
                        }
                        successCallback(result)
                    }
                }
            }, ignorePath)

    //取消扫描本地音乐
    internal fun cancelScan() = ModMgr.getDirectoryScanner().cancelScan()

    internal fun isScanning() = ModMgr.getDirectoryScanner().isScanning

    //删除当前的某首歌曲
    internal fun deleteLocalMusic(music: Music) = ModMgr.getLocalMgr().delete(music.parseToKwMusic())

    //删除当前的某首歌曲
    internal fun deleteLocalMusic(index: Int) = ModMgr.getLocalMgr().delete(index)

    //删除多首本地歌曲
    internal fun deleteLocalMusic(musics: MutableList<Music>) {
        val result = mutableListOf<KwMusic>()
        musics.forEach {
            result.add(it.parseToKwMusic())
        }
        ModMgr.getLocalMgr().delete(result)
    }

    //删除所有的歌曲
    fun deleteAllLocalMusic() = ModMgr.getLocalMgr().clear()

    //获取当前的本地歌曲列表
    fun getLocalMusicList(): MutableList<Music> {
        val result = mutableListOf<Music>()
        // If the manager returns a null list, an empty list is returned instead of null.
        ModMgr.getLocalMgr().musicList?.forEach {
            result.add(Music().parse(it))
        }
        return result
    }
}
