/*
 * Runs the logout on a new background thread by handing a LogoutObserverTask to thread.
 */
package com.iflytek.aiui.player.lsremote

import kotlin.concurrent.thread

class LogoutRequest(val successCallback: () -> Unit, val errorCallback: (Int, String) -> Unit) : () -> Unit {
    override fun invoke() {
        thread(block = LogoutObserverTask(this))
    }
}
