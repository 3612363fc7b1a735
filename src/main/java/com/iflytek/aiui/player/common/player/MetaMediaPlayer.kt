/*
 * Player for items whose URL is already known. It reuses DefaultMediaPlayer's playback and only
 * supplies the source straight from the item. It keeps no play records and treats any item with a
 * URL as disposable.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.default_.DefaultMediaPlayer
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.storage.Storage
import org.json.JSONObject

/**
 * 合成播放器
 * @param context 应用上下文
 * @param config 配置参数
 * @param storage 存储辅助类
 * @param logger 日志记录
 */
internal class MetaMediaPlayer(
    context: Context,
    config: MutableMap<String, String>,
    storage: Storage,
    logger: Logger

) : DefaultMediaPlayer(context, config, storage, logger) {

    /**
     * 生成播放记录
     * @return Record? 此播放器不生成记录，始终返回null
     */
    override fun generateRecord(item: MetaItem): Record? {
        return null
    }

    /**
     * 待校验的播放项是否可释放
     * @return Boolean true校验通过 false校验失败
     */
    override fun canDispose(item: MetaItem): Boolean {
        val url = item.url
        //有URL则可播放，可释放播放资源
        if (!TextUtils.isEmpty(url)) {
            return true
        }
        return false
    }

    /**
     * 播放项自带地址，直接返回，不经云端
     */
    override fun getAudioUrls(item: MetaItem, callback: (JSONObject) -> Unit, errorCallback: (Int, String) -> Unit) {
        callback(JSONObject().put("itemid", item.info.optString("itemid")).put("audiopath", item.url))
    }

    /**
     * 检索数据源地址
     *@param item 待播放项目
     *@param callback 请求结果回调监听
     */
    override fun retrieveURL(item: MetaItem, callback: (url: String, isPreview: Boolean, duration:Long) -> Unit) {
        // Posting to the main looper makes the callback asynchronous and always run on the main
        // thread, with isPreview set to false and duration set to 0.
        Handler(Looper.getMainLooper()).post {
            callback(item.url, false, 0)
        }
    }
}
