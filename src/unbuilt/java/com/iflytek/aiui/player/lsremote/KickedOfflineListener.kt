/*
 * Logs every user-info event, and calls the remote's kicked-offline hook, if one is set, only for
 * logout events with code 2.
 */
package com.iflytek.aiui.player.lsremote

import android.util.Log

import com.iflytek.aiui.player.lsremote.impl.UserInfoMgrObserver

/**
 * @Desc: 在其他地方登录观察者
 */
internal val KickedOfflineListener = { type: Int, isSuccess: Boolean, code: Int, msg: String ->
    if (type == UserInfoMgrObserver.ON_LOGOUT && code == 2) {
        KuwoLSMusicRemote.mKickedOfflineListener?.invoke()
    }
    Log.d(
        "KuwoLSMusicRemote",
        "type = $type  ---  isSuccess = $isSuccess --- code = $code  --- msg = $msg"
    )
}
