/*
 * Adapts the SDK user-info observer to one optional lambda. Each forwarded event is tagged with a
 * companion type code, and registration and SMS events are dropped.
 */
package com.iflytek.aiui.player.lsremote.impl

import cn.kuwo.core.observers.IUserInfoMgrObserver

class UserInfoMgrObserver : IUserInfoMgrObserver {

    companion object {
        const val USER_STATUS_CHANGE = 0
        const val ON_LOGIN = 1
        const val ON_LOGOUT = 2
    }

    /**
     * When this is null, every event is discarded. statusCode is -1 when the event carries no
     * code.
     */
    var listener:((type: Int, status: Boolean, statusCode: Int, msg: String) -> Unit)? = null

    override fun IUserInfoMgrObserver_OnUserStatusChange(isLogin: Boolean, msg: String?) {
        listener?.invoke(USER_STATUS_CHANGE, isLogin, -1, msg ?: "")
    }

    override fun IUserInfoMgrObserver_OnReg(isSuccess: Boolean, msg: String?, result: String?) {
    }

    override fun IUserInfoMgrObserver_OnSendRegSms(
        isSuccess: Boolean,
        msg: String?,
        result: String?
    ) {
    }

    override fun IUserInfoMgrObserver_OnLogin(isSuccess: Boolean, msg: String?, result: String?) {
        // A null result gives -1. A non-numeric result makes toInt throw NumberFormatException.
        listener?.invoke(ON_LOGIN, isSuccess, result?.toInt() ?: -1, msg ?: "")

    }

    override fun IUserInfoMgrObserver_OnLogout(isSuccess: Boolean, msg: String?, result: Int) {
        listener?.invoke(ON_LOGOUT, isSuccess, result , msg ?: "")
    }
}
