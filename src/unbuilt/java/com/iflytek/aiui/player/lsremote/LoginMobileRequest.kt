/*
 * Logs in with a mobile number, tm and code, and reports the outcome to the success or error
 * callback. Each call creates its own UserInfoMgrObserver and gives it a LoginMobileListener. The
 * observer is attached to OBSERVER_USERINFO messages before UserInfoHelper.loginByMobile runs, so
 * it is registered before any result is reported. The listener ignores every event type except
 * ON_LOGIN.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.core.messagemgr.MessageID
import cn.kuwo.mod.userinfo.UserInfoHelper

import com.iflytek.aiui.player.lsremote.impl.UserInfoMgrObserver

class LoginMobileRequest(private val successCallback: () -> Unit, private val errorCallback: (Int, String) -> Unit,
                         private val mobile: String, private val tm: String, private val code: String) : () -> Unit {
    override fun invoke() {
        val userInfoMgrObserver = UserInfoMgrObserver()
        userInfoMgrObserver.setListener(LoginMobileListener(userInfoMgrObserver))
        KuwoLSMusicRemote.attachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
        UserInfoHelper.loginByMobile(mobile, tm, code)
    }

    inner class LoginMobileListener(private val userInfoMgrObserver: UserInfoMgrObserver) : (Int, Boolean, Int, String) -> Unit {
        override fun invoke(type: Int, isSuccess: Boolean, code: Int, msg: String) {
            // type 1 is the login result
            if (type == UserInfoMgrObserver.ON_LOGIN) {
                if (isSuccess) {
                    successCallback()
                } else {
                    errorCallback(code, msg)
                }
                // The listener detaches only after it reports, so each request's observer answers
                // one login result and cannot call its callbacks again on a later login.
                KuwoLSMusicRemote.detachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
            }
        }
    }
}
