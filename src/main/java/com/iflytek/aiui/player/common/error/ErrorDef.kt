/*
 * Holds integer error codes grouped by the subsystem or content source that reports them, and the
 * players pass these codes to onError or to error callbacks. Values are unique only within a
 * group, so the same number can stand for different errors. For example, 1001 is both
 * ERROR_RPC_TIMEOUT and ERROR_TME_CODE_PARAMS, so a caller must know which source produced a code
 * before matching it by value.
 */
package com.iflytek.aiui.player.common.error

object ErrorDef {

    /**
     * These two codes cover failures of the remote call channel itself, not of any media source.
     */
    const val ERROR_RPC_TIMEOUT = 1001
    const val ERROR_RPC_RESET = 1002

    /**
     * -- MediaPlayer
     */
    const val ERROR_MEDIA_PLAYER_ERROR = 2001
    const val ERROR_NETWORK_DISCONNECTED = 2002

    /**
     * -- qt大圣
     */
    const val ERROR_QT_SOURCE_FAILED = 3001

    /**
     * -- 咪咕音乐
     */
    const val ERROR_MIGU_SOURCE_NOT_FOUND = 4001

    /**
     * -- 酷狗
     */
    const val ERROR_KUGOU_BIND_FAILED = 5001
    /**
     * The URL-retrieval codes in this group are also reported by DefaultMediaPlayer: an empty
     * audiopath gives ERROR_RETRIEVE_URL_EMPTY.
     */
    const val ERROR_RETRIEVE_URL_FAILED = 5002
    const val ERROR_KUGOU_UNBIND_FAILED = 5003
    const val ERROR_RETRIEVE_URL_EMPTY = 5004
    const val ERROR_NETWORK = 5005
    const val ERROR_JSON_PARSING = 5006

    /**
     * -- self defined error defintion base on  android OS
     */
    const val ERROR_PARAM = 10001
    const val ERROR_INVALID_OPERATION = 10002
    const val ERROR_NO_DATA_FOUND = 10013

    /**
     * -- 腾讯音乐 http error code
     */
    const val ERROR_TME_UNDEFINED = 200000
    const val ERROR_TME_PARAMS = 200001
    const val ERROR_TME_SYSTEM_BUSY =200002
    const val ERROR_TME_AUTH_EXPIRED = 200003
    const val ERROR_TME_DEV_NOT_ACTIVE = 200004
    const val ERROR_TME_API_UNSUPPORTED = 200005
    const val ERROR_TME_SYSTEM_ERROR = 200006
    const val ERROR_TME_API_UNAUTHED = 200007

    const val ERROR_TME_KUCODE_EXPIRED = 200100
    const val ERROR_TME_KUCODE_NOT_STARTED = 200101
    const val ERROR_TME_KUCODE_USED = 200102
    const val ERROR_TME_KUCODE_NOT_EXISTED = 200103

    const val ERROR_TME_NO_RECHARGE_LEFT = 200200

    const val ERROR_TME_QRCODE_NOT_SCANNED = 200300
    const val ERROR_TME_QRCODE_NOT_CONFIRMED = 200301
    const val ERROR_TME_QRCODE_TIMEOUT = 200302
    const val ERROR_TME_QRCODE_SCAN_FAILED = 200303

    const val ERROR_TME_VERIFY_CODE_EXPIRED= 200401
    const val ERROR_TME_VERIFY_CODE_INVALID = 200402


    /**
     * -- 腾讯音乐 jSce code
     */
    const val ERROR_TME_CODE_PARAMS = 1001
    const val ERROR_TME_CODE_SYSTEM = 1007
    const val ERROR_TME_CODE_GET_FILE_FAILED = 101
    const val ERROR_TME_CODE_NO_COPYRIGHT = 103

    const val ERROR_TME_CODE_INVALID_AMOUNT = 1230
    const val ERROR_TME_CODE_INSUFFICIENT_AMOUNT = 1231
    const val ERROR_TME_CODE_INVALID_RIGHT = 1232
    const val ERROR_TME_CODE_CREATE_CARD_FAILED = 1233
    const val ERROR_TME_CODE_UNBOUNDED_DEVICE = 1234


    /**
     * -- 网易云音乐 status code
     */
    const val ERROR_NETEASE_ILLEGAL_APPID = 10000
    const val ERROR_NETEASE_AUTH_USED_UP = 10003

    /**
     * The QR-code status values run from 800 to 803, and ERROR_NETEASE_QRCODE_SCAN_SUCCESS reports
     * a successful scan rather than a failure.
     */
    const val ERROR_NETEASE_QRCODE_NOT_EXISTED_OR_EXPIRED = 800
    const val ERROR_NETEASE_QRCODE_NOT_SCANNED = 801
    const val ERROR_NETEASE_QRCODE_NOT_AUTHED = 802
    const val ERROR_NETEASE_QRCODE_SCAN_SUCCESS = 803

}
