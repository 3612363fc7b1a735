/*
 * Writes the given unique ID to a settings key first, then to a file under
 * UniqueIDUtil.MSC_FILE_DIR.
 */
package com.iflytek.aiui.player.lsremote.utils

import android.content.Context

/**
 * 保存msc的唯一ID到sd卡和配置中
 */
internal class SaveMscUniqueIdRunnable(private val context: Context, private val uniqueId: String) : Runnable {

    override fun run() {
        //设置存到setting中
        UniqueIDUtil.putSettingString(context, "iflytek.deviceid.key", uniqueId)
        //存到SDcard上去
        UniqueIDUtil.putSDCardString(context, UniqueIDUtil.MSC_FILE_DIR, ".2F6E2C5B63F0F83B", uniqueId)
    }
}
