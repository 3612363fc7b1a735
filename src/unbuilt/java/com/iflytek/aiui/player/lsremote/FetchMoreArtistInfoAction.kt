/*
 * Requests extra details for an artist from KwApi and converts the result into the bean
 * ArtistMoreInfo before calling successCallback. Only non-LOADING reports reach a callback, and
 * failures give the state's ordinal and the message.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.base.bean.quku.ArtistMoreInfo
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.OnMoreArtistInfoListener

import com.iflytek.aiui.player.lsremote.bean.quku.ArtistInfo
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItem

internal class FetchMoreArtistInfoAction(private val artistInfo: BaseQukuItem?, private val errorCallback: (Int, String) -> Unit, private val successCallback: (artistMoreInfo: com.iflytek.aiui.player.lsremote.bean.quku.ArtistMoreInfo) -> Unit) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    private fun fetch() {
        // artistInfo must be an ArtistInfo when invoked, because it is cast before parseToKw
        // builds the request. A null or any other BaseQukuItem subtype does not pass the cast.
        KwApi.fetchMoreArtistInfo((artistInfo as ArtistInfo).parseToKw(), object : OnMoreArtistInfoListener {
            override fun onFetch(state: QukuRequestState?, message: String?, artistMoreInfo: ArtistMoreInfo?) {
                if (state == QukuRequestState.LOADING) {
                    return
                }
                if (state == QukuRequestState.SUCCESS) {
                    successCallback(com.iflytek.aiui.player.lsremote.bean.quku.ArtistMoreInfo().parse(artistMoreInfo!!))
                } else {
                    errorCallback(state!!.ordinal, message!!)
                }
            }

        })
    }
}
