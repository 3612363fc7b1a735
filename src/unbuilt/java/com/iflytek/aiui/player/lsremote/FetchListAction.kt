/*
 * Reads the lists of one type from the list manager synchronously and converts each into a bean
 * MusicList tagged with kwlsType. It then hands the whole batch to successCallback through the
 * remote's handler.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.ListType
import cn.kuwo.base.bean.MusicList
import cn.kuwo.mod.ModMgr

import kotlin.jvm.internal.Ref

/**
 * Both refs are read only when fetch runs, so the value set on them before invoke is the one used.
 * kwtype must hold a ListType and kwlsType a bean ListType.
 */
internal class FetchListAction(private val kwtype: Ref.ObjectRef<Any?>, private val kwlsType: Ref.ObjectRef<Any?>, private val successCallback: (musicLists: ArrayList<com.iflytek.aiui.player.lsremote.bean.MusicList>) -> Unit) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    private fun fetch() {
        // An empty source list still posts an empty result.
        val result = ArrayList<com.iflytek.aiui.player.lsremote.bean.MusicList>()
        val list = ModMgr.getListMgr().getList(kwtype.element as ListType) as ArrayList<MusicList>
        for (it in list) {
            result.add(com.iflytek.aiui.player.lsremote.bean.MusicList(kwlsType.element as com.iflytek.aiui.player.lsremote.bean.ListType).parse(it))
        }
        // Deliver the converted lists on the remote's handler thread
        KuwoLSMusicRemote.mHandler.post(object : Runnable {
            override fun run() {
                successCallback(result)
            }

        })
    }
}
