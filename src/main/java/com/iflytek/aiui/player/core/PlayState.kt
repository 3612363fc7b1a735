package com.iflytek.aiui.player.core

/** 播放器对外的状态 */
enum class PlayState {
    /** 未初始化或已释放 */
    IDLE,
    /** 就绪 */
    READY,
    /** 正在加载 */
    LOADING,
    /** 正在播放 */
    PLAYING,
    /** 暂停 */
    PAUSED,
    /** 列表播放完成 */
    COMPLETE,
    /** 出错 */
    ERROR
}
