/*
 * Wraps the listener-based KwVideoApi video calls in Kotlin lambda callbacks and converts the
 * SDK's beans into this module's Video, VideoCategory and VideoList beans. Each method passes an
 * anonymous KwVideoListener whose onFetched treats code 0 as success and any other code as
 * failure. On failure the code is forwarded with a description that is never null. The class holds
 * no fields, so all state lives in the SDK, which initHandler seeds with a Handler.
 */
package com.iflytek.aiui.player.lsremote.module

import android.os.Handler
import cn.kuwo.open.KwVideoApi
import cn.kuwo.open.KwVideoListener
import com.iflytek.aiui.player.lsremote.bean.Video
import com.iflytek.aiui.player.lsremote.bean.VideoCategory
import com.iflytek.aiui.player.lsremote.bean.VideoList
import cn.kuwo.base.bean.video.Video as KwVideo
import cn.kuwo.base.bean.video.VideoCategory as KwVideoCategory
import cn.kuwo.base.bean.video.VideoList as KwVideoList

class KuwoLSVideo {

    /**
     * 初始化视频接口使用的Handler
     *
     * @param handler
     */
    internal fun initHandler(handler: Handler){
        // The handler goes straight to the SDK; this wrapper keeps no reference to it.
        KwVideoApi.init(handler)
    }

    /**
     * 推荐视频
     */
    internal fun fetchRecommendVideo(
        successCallback: (List<Video>) -> Unit,
        errorCallback: (code: Int, errDesc: String) -> Unit
    ) {
        KwVideoApi.fetchRecommendVideo(object : KwVideoListener<List<KwVideo>?> {
            // With code 0, a null data list still counts as success and yields an empty list
            // rather than an error.
            override fun onFetched(code: Int, errDesc: String?, data: MutableList<KwVideo>?) {
                if (0 == code) {
                    val result = mutableListOf<Video>()
                    // Items are converted one by one in SDK order. The !! means that if parse
                    // returns null for any item, a NullPointerException is thrown inside the
                    // listener, and neither callback runs for that request.
                    data?.forEach { kwItem ->
                        result.add(Video().parse(kwItem)!!)
                    }
                    successCallback.invoke(result)
                } else {
                    // A null errDesc becomes "" so that errorCallback always receives a non-null
                    // string.
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }

    /**
     * 视频大类
     */
    internal fun fetchVideoCategory(successCallback: (List<VideoCategory>) -> Unit, errorCallback: (code: Int, errDesc: String) -> Unit) {
        KwVideoApi.fetchVideoCategory(object : KwVideoListener<List<KwVideoCategory>?> {
            override fun onFetched(code: Int, errDesc: String?, data: MutableList<KwVideoCategory>?) {
                if (0 == code) {
                    val result = mutableListOf<VideoCategory>()
                    // This follows the same rule as the recommend fetch: on success, null or empty
                    // data gives an empty category list.
                    data?.forEach { kwItem ->
                        result.add(VideoCategory().parse(kwItem)!!)
                    }
                    successCallback.invoke(result)
                } else {
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }

    /**
     * 分类视频
     *
     * @param id 大类id
     * @param subId 子类id
     */
    internal fun fetchCategoryDetail(
        id: Long,
        subId: Long,
        successCallback: (List<Video>) -> Unit,
        errorCallback: (code: Int, errDesc: String) -> Unit
    ) {
        // id and subId are forwarded unchanged. The SDK decides which videos the pair selects.
        KwVideoApi.fetchCategoryDetail(id, subId,object : KwVideoListener<List<KwVideo>?> {
            override fun onFetched(code: Int, errDesc: String?, data: MutableList<KwVideo>?) {
                if (0 == code) {
                    val result = mutableListOf<Video>()
                    data?.forEach { kwItem ->
                        result.add(Video().parse(kwItem)!!)
                    }
                    successCallback.invoke(result)
                } else {
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }


    /**
     * 收藏视频
     */
    internal fun favoriteVideo(
        video: KwVideo,
        successCallback: (Boolean) -> Unit,
        errorCallback: (code: Int, errDesc: String) -> Unit
    ) {
        // This takes the SDK's own KwVideo rather than the module's Video, so callers must keep
        // the original SDK object to favorite it.
        KwVideoApi.favoriteVideo(video,object : KwVideoListener<Boolean?> {
            override fun onFetched(code: Int, errDesc: String?, data: Boolean?) {
                if (0 == code) {
                    // A null payload on success is reported as false. A false result can therefore
                    // mean either an explicit false or no payload at all.
                    successCallback.invoke(data ?: false)
                } else {
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }

    /**
     * 取消收藏视频
     */
    internal fun unFavoriteVideo(video:KwVideo, successCallback: (Boolean) -> Unit, errorCallback: (code: Int, errDesc: String) -> Unit) {
        KwVideoApi.unFavoriteVideo(video,object : KwVideoListener<Boolean?> {
            override fun onFetched(code: Int, errDesc: String?, data: Boolean?) {
                if (0 == code) {
                    // As with favoriting, true comes back only when the SDK returns it explicitly;
                    // a null payload becomes false.
                    successCallback.invoke(data ?: false)
                } else {
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }

    /**
     * 获取收藏视频列表
     */
    internal fun fetchFavoriteVideos(successCallback: (MutableList<Video>) -> Unit, errorCallback: (code: Int, errDesc: String) -> Unit) {
        // Unlike the other list fetches, the success callback here is typed as a MutableList,
        // though the conversion is the same.
        KwVideoApi.fetchFavoriteVideos(object : KwVideoListener<List<KwVideo>?> {
            override fun onFetched(code: Int, errDesc: String?, data: MutableList<KwVideo>?) {
                if (0 == code) {
                    val result = mutableListOf<Video>()
                    data?.forEach { kwItem ->
                        result.add(Video().parse(kwItem)!!)
                    }
                    successCallback.invoke(result)
                } else {
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }

    /**
     * 视频搜索
     *
     * @param keywords  关键词
     * @param page  页面
     * @param pageSize  页面大小
     * @param onlyMV  是否只搜索mv
     */
    internal fun searchVideo(
        keywords: String,
        page: Int,
        pageSize: Int,
        onlyMV: Boolean,
        successCallback: (VideoList) -> Unit,
        errorCallback: (code: Int, errDesc: String) -> Unit
    ) {
        // keywords, page, pageSize and onlyMV are passed through without checks, so paging bounds
        // are left to the SDK.
        KwVideoApi.searchVideo(keywords, page, pageSize, onlyMV,object : KwVideoListener<KwVideoList?> {
            override fun onFetched(code: Int, errDesc: String?, data: KwVideoList?) {
                if (0 == code) {
                    // Unlike the list fetches, a null payload with code 0 is turned into a
                    // failure, so successCallback only ever receives a parsed VideoList.
                    if (data != null) {
                        successCallback.invoke(VideoList().parse(data)!!)
                    }else{
                        // This case is reported with code -1 and a fixed message instead of an
                        // SDK-provided code and description.
                        errorCallback.invoke(-1, "数据为空")
                    }
                } else {
                    errorCallback.invoke(code, errDesc ?: "")
                }
            }
        })
    }

}
