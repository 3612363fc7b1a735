/*
 * Logs in with a username and password and reports the result to the success callback or to the
 * error callback with code and message. Invoking it builds a fresh UserInfoMgrObserver and sets a
 * LoginListener on it. The observer is attached to OBSERVER_USERINFO messages before
 * UserInfoHelper.login is called, so it is already registered when the result comes in.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.core.messagemgr.MessageID
import cn.kuwo.mod.userinfo.UserInfoHelper

import com.iflytek.aiui.player.lsremote.impl.UserInfoMgrObserver

class LoginRequest(private val successCallback: () -> Unit, private val errorCallback: (Int, String) -> Unit,
                   private val username: String, private val password: String) : () -> Unit {
    override fun invoke() {
        val userInfoMgrObserver = UserInfoMgrObserver()
        userInfoMgrObserver.setListener(LoginListener(userInfoMgrObserver))
        KuwoLSMusicRemote.attachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
        UserInfoHelper.login(username, password)
    }

    inner class LoginListener(private val userInfoMgrObserver: UserInfoMgrObserver) : (Int, Boolean, Int, String) -> Unit {
        override fun invoke(type: Int, isSuccess: Boolean, code: Int, msg: String) {
            // type 1 is the login result
            if (type == UserInfoMgrObserver.ON_LOGIN) {
                if (isSuccess) {
                    successCallback()
                } else {
                    errorCallback(code, msg)
                }
                // The observer is detached only after an ON_LOGIN result, so other event types
                // leave it attached and waiting.
                KuwoLSMusicRemote.detachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
            }
        }
    }
}
