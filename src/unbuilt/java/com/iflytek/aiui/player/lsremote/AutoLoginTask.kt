/*
 * Runs an automatic login and reports its result once. The user-info observer is attached before
 * the login call so the outcome is not missed. It detaches itself after the first login event,
 * whether that event is a success or a failure.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.core.messagemgr.MessageID
import cn.kuwo.mod.userinfo.UserInfoHelper
import com.iflytek.aiui.player.lsremote.impl.UserInfoMgrObserver

/**
 * @Desc: 登录
 */
class AutoLoginTask(
    private val successCallback: () -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val userInfoMgrObserver = UserInfoMgrObserver()
        userInfoMgrObserver.setListener { type, isSuccess, code, msg ->
            if (type == UserInfoMgrObserver.ON_LOGIN) {
                if (isSuccess) {
                    successCallback()
                } else {
                    errorCallback.invoke(code, msg)
                }
                //detach
                KuwoLSMusicRemote.detachMessage(
                    MessageID.OBSERVER_USERINFO,
                    userInfoMgrObserver
                )
            }
        }
        KuwoLSMusicRemote.attachMessage(MessageID.OBSERVER_USERINFO, userInfoMgrObserver)
        UserInfoHelper.autoLogin()
    }
}
