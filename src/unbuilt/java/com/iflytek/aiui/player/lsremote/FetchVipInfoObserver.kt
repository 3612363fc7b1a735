/*
 * Listens once for VIP user info: each of its three callbacks detaches the observer held in the
 * shared reference from OBSERVER_USERINFO, so at most one result is delivered per attachment.
 * Loaded data is converted into the module's VipUserInfo list.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.core.messagemgr.IObserverBase
import cn.kuwo.core.messagemgr.MessageID
import cn.kuwo.core.observers.IVipMgrObserver
import com.iflytek.aiui.player.lsremote.bean.VipUserInfo
import kotlin.jvm.internal.Ref

/**
 * The Ref is read only when a callback fires, so its element must hold the attached observer by
 * then or the cast fails.
 */
internal class FetchVipInfoObserver(
    private val successCallback: (List<VipUserInfo>) -> Unit,
    private val iVipMgrObserver: Ref.ObjectRef<IVipMgrObserver?>,
    private val errorCallback: (Int, String?) -> Unit
) : IVipMgrObserver {

    override fun IVipMgrObserver_OnLoaded(userInfos: MutableList<cn.kuwo.base.bean.VipUserInfo>?) {
        // A null list from the library becomes an empty list, so the success callback always
        // receives a non-null list.
        successCallback(userInfos?.map { VipUserInfo().parse(it) }.orEmpty())
        KuwoLSMusicRemote.detachMessage(MessageID.OBSERVER_USERINFO, iVipMgrObserver.element as IObserverBase)
    }

    /**
     * A state change reports nothing to either callback, but it still ends the listening.
     */
    override fun IVipMgrObserver_OnStateChanged() {
        KuwoLSMusicRemote.detachMessage(MessageID.OBSERVER_USERINFO, iVipMgrObserver.element as IObserverBase)
    }

    override fun IVIPMgrObserver_OnLoadFaild(errorCode: Int, msg: String?) {
        // A null message is replaced with an empty string before reaching the error callback.
        errorCallback(errorCode, msg.orEmpty())
        KuwoLSMusicRemote.detachMessage(MessageID.OBSERVER_USERINFO, iVipMgrObserver.element as IObserverBase)
    }



}
