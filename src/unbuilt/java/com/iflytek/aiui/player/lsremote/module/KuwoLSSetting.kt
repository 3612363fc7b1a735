/*
 * Forwards settings for downloading while playing, download quality, the root path and the cache
 * to the setting manager from ModMgr, with one call per method.
 */
package com.iflytek.aiui.player.lsremote.module

import cn.kuwo.mod.ModMgr

/**
 * No field holds a value here, so each getter reads the manager's current setting rather than a
 * copy.
 */
internal class KuwoLSSetting {
    //设置边播边下
    internal fun setDownloadWhenPlay(isDownloadWhenPlay: Boolean) =
        ModMgr.getSettingMgr().setDownloadWhenPlay(isDownloadWhenPlay)

    //获取边播边下的状态
    internal fun isDownloadWhenPlay(): Boolean = ModMgr.getSettingMgr().isDownloadWhenPlay

    //设置边播边下的品质
    internal fun setDownloadWhenPlayQuality(quality: Int) =
        ModMgr.getSettingMgr().setDownloadWhenPlayQuality(quality)

    //获取边播边下的品质
    internal fun getDownloadWhenPlayQuality(): Int = ModMgr.getSettingMgr().downloadWhenPlayQuality

    //设置酷我的目录函数
    internal fun setKuwoRootPath(rootPath: String) = ModMgr.getSettingMgr().setKuwoRootPath(rootPath)

    //获取酷我的目录路径
    internal fun getKuwoRootPath(): String = ModMgr.getSettingMgr().kuwoRootPath

    //设置缓存的音乐数量
    internal fun setCacheSongCount(count: Int) = ModMgr.getSettingMgr().setCacheSongCount(count)

    //清除所有的缓存
    internal fun clearCache() = ModMgr.getSettingMgr().clearCache()
}
