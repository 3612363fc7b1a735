/*
 * Shared constants for collection commands, chart ids, order states, signing modes and device
 * types.
 */
package com.iflytek.aiui.player.players

object TmeMusicConstant {
    /**
     * Collect and cancel commands are int codes, while the collection types below are strings.
     */
    const val CMD_COLLECT = 1
    const val CMD_CANCEL_COLLECTION = 2
    const val COLLECTION_TYPE_SELF = "self"
    const val COLLECTION_TYPE_OTHER = "other"
    const val TOP_ID_CHINESE = 1     //华语榜
    const val TOP_ID_EUROPE_AMERICA = 2     // 欧美榜
    const val TOP_ID_KOREAN = 3     // 韩国榜
    const val TOP_ID_JAPANESE = 4     // 日本榜
    /**
     * Order states are string values, one lowercase and one uppercase.
     */
    const val ORDER_STATE_UNPAY = "unpay"
    const val ORDER_STATE_TRADE_SUCCESS = "TRADE_SUCCESS"
    /**
     * Signing modes are plain int codes 0 and 1.
     */
    const val SIGN_USER_SINGLE = 0
    const val SIGN_USER_CONTINUE = 1
    const val DEVICE_TYPE_PHONE = "phone"
    const val DEVICE_TYPE_OTHER = "other"
}
