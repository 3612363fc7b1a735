/*
 * Handles user-info events for a logout started by LogoutObserverTask and reaches the
 * LogoutRequest's callbacks through outer.outer. It acts only on ON_LOGOUT events and ignores all
 * others. After it reports success, or the error code and message, it detaches its observer so
 * that it reports only once.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.core.messagemgr.MessageID

import com.iflytek.aiui.player.lsremote.impl.UserInfoMgrObserver

class LogoutObserverListener(private val outer: LogoutObserverTask,
                             private val userInfoMgrObserver: UserInfoMgrObserver) : (Int, Boolean, Int, String) -> Unit {
    override fun invoke(type: Int, isSuccess: Boolean, code: Int, msg: String) {
        // type 2 is the logout result
        if (type == UserInfoMgrObserver.ON_LOGOUT) {
            if (isSuccess) {
                outer.outer.successCallback()
            } else {
                outer.outer.errorCallback(code, msg)
            }
            KuwoLSMusicRemote.detachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
        }
    }
}
