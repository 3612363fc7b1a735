package com.iflytek.aiui.player.common.player

/** 播放器状态 */
enum class MetaState {
    /** 未加载 */
    IDLE,
    /** 就绪 */
    READY,
    /** 正在加载 */
    LOADING,
    /** 正在播放 */
    PLAYING,
    /** 暂停状态 */
    PAUSED,
    /** 播报完成状态 */
    COMPLETE,
    /** 错误 */
    ERROR
}
