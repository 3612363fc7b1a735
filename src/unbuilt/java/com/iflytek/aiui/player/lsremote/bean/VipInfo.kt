/*
 * Holds a snapshot of a user's VIP level, expiry and per-format balances and counts, copied field
 * by field from the cn.kuwo library's VipInfo by parse, which returns this instance. All fields
 * are private and the class has no accessors, so outside code sees the values only through
 * toString.
 */
package com.iflytek.aiui.player.lsremote.bean

class VipInfo {
    private var vipLevel = 0
    private var vipType = 0
    private var vipExpire = 0
    private var nextAvailDate: String? = null
    private var mp3Balance = 0
    private var apeBalance = 0
    private var mkvBalance = 0
    private var mvBalance = 0
    private var mp3Count = 0
    private var apeCount = 0
    private var mkvCount = 0
    private var mvCount = 0
    private var lastSyncTime: Long = 0

    /**
     * There is no reverse parseToKw in this class, so conversion runs only from the library bean
     * to this one.
     */
    internal fun parse(vipInfo: cn.kuwo.base.bean.VipInfo):VipInfo {
        vipLevel = vipInfo.vipLevel
        vipType = vipInfo.vipType
        vipExpire = vipInfo.vipExpire
        nextAvailDate = vipInfo.nextAvailDate
        mp3Balance = vipInfo.mp3Balance
        apeBalance = vipInfo.apeBalance
        mkvBalance = vipInfo.mkvBalance
        mvBalance = vipInfo.mvBalance
        mp3Count = vipInfo.mp3Count
        apeCount = vipInfo.apeCount
        mkvCount = vipInfo.mkvCount
        mvCount = vipInfo.mvCount
        lastSyncTime = vipInfo.lastSyncTime
        return this
    }

    /**
     * Lists every field in declaration order; as the fields are private, this is the only way
     * their values leave the object.
     */
    override fun toString(): String {
        return "VipInfo(vipLevel=$vipLevel, vipType=$vipType, vipExpire=$vipExpire, nextAvailDate=$nextAvailDate, mp3Balance=$mp3Balance, apeBalance=$apeBalance, mkvBalance=$mkvBalance, mvBalance=$mvBalance, mp3Count=$mp3Count, apeCount=$apeCount, mkvCount=$mkvCount, mvCount=$mvCount, lastSyncTime=$lastSyncTime)"
    }


}
