package com.iflytek.aiui.player.common.remote

import com.iflytek.aiui.player.common.data.RemoteResponse

/**
 * 对接播放器从云端请求媒体信息的各个接口
 */
interface RemoteService {
    enum class RemoteMediaType {
        RecommendFM,    // FM文化台列表
        HotSpecial,     // 热门歌单
        Rank,           // 排行榜
        DailyRecommend, // 每日推荐
        CloudList,      // 云盘列表
    }

    enum class RemoteSearchType {
        SingleSong, // 单曲
        Album,      // 专辑
        Special,    // 歌单
        Lyrics      // 歌词
    }

    /**
     * 参照自己使用的 json 解析库实现这个方法
     */
    fun queryUserInfo(
        onSuccess: (RemoteResponse) -> Unit,
        onError: (code: Int, msg: String) -> Unit,
    )
}
