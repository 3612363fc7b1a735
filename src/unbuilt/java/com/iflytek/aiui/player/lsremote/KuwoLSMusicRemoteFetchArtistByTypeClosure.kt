/*
 * Turns a Chinese artist-category label into the library's artist type and fetches the artists of
 * that type when invoked. Results come back the same way as in the other fetch closures: loading
 * states are ignored, failures go to the error callback with the state's ordinal, and a success is
 * converted and passed on.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.KwApi
import cn.kuwo.open.base.ArtistType
import com.iflytek.aiui.player.lsremote.bean.onlne.OnlineRootInfo

/**
 * Action：请求某个类型的歌手
 */
internal class KuwoLSMusicRemoteFetchArtistByTypeClosure(
    private val artistType: String,
    private val errorCallback: (Int, String) -> Unit,
    private val successCallback: (OnlineRootInfo) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Labels are matched exactly. One outside the twelve listed falls back to ChineseAll, the
        // same type the label 华语全部 maps to, so an unknown category silently yields the all-Chinese
        // list.
        val type: ArtistType = when (artistType) {
            "华语女" -> ArtistType.ChineseFemale
            "华语男" -> ArtistType.ChineseMale
            "日韩女" -> ArtistType.AsianFemale
            "日韩男" -> ArtistType.AsianMale
            "欧美女" -> ArtistType.WesternFemale
            "欧美男" -> ArtistType.WesternMale
            "华语全部" -> ArtistType.ChineseAll
            "华语组合" -> ArtistType.ChineseGroup
            "日韩全部" -> ArtistType.AsianAll
            "日韩组合" -> ArtistType.AsianGroup
            "欧美全部" -> ArtistType.WesternAll
            "欧美组合" -> ArtistType.WesternGroup
            else -> ArtistType.ChineseAll
        }
        KwApi.fetchArtistByType(type, object : KwApi.OnFetchListener {
            override fun onFetched(
                result: QukuRequestState,
                errorMsg: String,
                onlineRootInfo: cn.kuwo.base.bean.online.OnlineRootInfo?
            ) {
                if (result == QukuRequestState.LOADING) {
                    return
                }
                if (result != QukuRequestState.SUCCESS) {
                    errorCallback.invoke(result.ordinal, errorMsg)
                } else {
                    successCallback.invoke(
                        OnlineRootInfo().parse(onlineRootInfo!!)
                    )
                }
            }
        })
    }
}
