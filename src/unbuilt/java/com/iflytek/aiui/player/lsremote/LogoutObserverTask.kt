/*
 * Carries out the logout: it registers a fresh UserInfoMgrObserver with a LogoutObserverListener
 * for OBSERVER_USERINFO messages, then calls UserInfoHelper.logout, so the result reaches the
 * LogoutRequest held in outer.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.core.messagemgr.MessageID
import cn.kuwo.mod.userinfo.UserInfoHelper

import com.iflytek.aiui.player.lsremote.impl.UserInfoMgrObserver

class LogoutObserverTask(val outer: LogoutRequest) : () -> Unit {
    override fun invoke() {
        val userInfoMgrObserver = UserInfoMgrObserver()
        userInfoMgrObserver.setListener(LogoutObserverListener(this, userInfoMgrObserver))
        KuwoLSMusicRemote.attachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
        UserInfoHelper.logout()
    }
}
