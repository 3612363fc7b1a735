/*
 * Mirrors a VIP membership record from the cn.kuwo library: parse copies each field, including the
 * systemTime snapshot, and returns this instance. isValid then compares the end date against that
 * stored time, not the device clock.
 */
package com.iflytek.aiui.player.lsremote.bean

class VipUserInfo {
    var mPid: String? = null
    var mType: String? = null
    var mId = 0
    var mFinal: String? = null
    var mBeginDate: Long = 0
    var mEndDate: Long = 0
    var mBuyDate: Long = 0
    /**
     * F014: 亲情功能 金钥匙vip
     * F016: 亲情功能 金光闪闪vip
     */
    var mCategray: String? = null
    var mPlayCnt = 0
    var mPlayUpper = 0
    var mDownCnt = 0
    var mDownUpper = 0
    var mClass = 0
    // 排序，32768-65535为系统使用；1~32767为运营配置；0无意义
    var mOrder = -1
    // 是否为老用户
    var mIsOldVipUser = false
    var systemTime: Long = 0

    val isValid: Boolean
        get() {
            // Strict comparison: with mEndDate 1000 and systemTime 1000 the membership counts as
            // invalid; both are 0 before parse, so a fresh instance is invalid too.
            return mEndDate > systemTime

        }

    internal fun parse(vipInfo: cn.kuwo.base.bean.VipUserInfo):VipUserInfo {
        mPid = vipInfo.mPid
        mType = vipInfo.mType
        mId = vipInfo.mId
        mFinal = vipInfo.mFinal
        mBeginDate = vipInfo.mBeginDate
        mEndDate = vipInfo.mEndDate
        mBuyDate = vipInfo.mBuyDate
        mCategray = vipInfo.mCategray
        mPlayCnt = vipInfo.mPlayCnt
        mPlayUpper = vipInfo.mPlayUpper
        mDownCnt = vipInfo.mDownCnt
        mDownUpper = vipInfo.mDownUpper
        mClass = vipInfo.mClass
        mOrder = vipInfo.mOrder
        mIsOldVipUser = vipInfo.mIsOldVipUser
        systemTime = vipInfo.systemTime
        return this
    }

    companion object {
        // 小蜜车载vip
        const val CATEGRAY_VIP_CAR = "CARPLAY_VIP"
        // 云音乐VIP
        const val CATEGRAY_VIP = "VIP"
        // 金光闪闪vip
        const val CATEGRAY_VIP_LUXURY = "CATEGRAY_VIP_LUXURY"
    }
}
