/*
 * Thin facade over the car-effect manager and the vinyl album APIs. Each method delegates to the
 * SDK and converts SDK beans to local beans with parse, or back with parseToKw. The asynchronous
 * fetches report through a success callback with a converted list, or through an error callback
 * carrying the request state's ordinal and a message.
 */
package com.iflytek.aiui.player.lsremote.module

import android.content.Context

import cn.kuwo.mod.ModMgr
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.VinylCollectAction
import cn.kuwo.openVinyl.vinylcollect.VinylCollectApi
import cn.kuwo.openVinyl.vinylpart.KwVinylPartApi

import com.iflytek.aiui.player.lsremote.bean.CarEffect
import com.iflytek.aiui.player.lsremote.bean.VinylAlbumInfo
import com.iflytek.aiui.player.lsremote.bean.VinylMusicInfo

class KuwoLSEffect {

    fun fetchEffectList(): List<CarEffect> {
        return mutableListOf<CarEffect>().apply {
            // A null list from the manager yields an empty result rather than null.
            ModMgr.getCarEffectMgr().list()?.forEach {
                add(CarEffect().parse(it))
            }
        }
    }

    fun setCarEffect(carEffect: CarEffect) {
        ModMgr.getCarEffectMgr().setCarEffect(carEffect.parseToKw())
    }

    fun closeCarEffect() {
        ModMgr.getCarEffectMgr().closeCarEffect()
    }

    fun getCurrentEffect(): CarEffect? {
        if (ModMgr.getCarEffectMgr().currentEffect == null) {
            return null
        }
        // The current effect is read twice, once for the null check and once for conversion.
        return CarEffect().parse(ModMgr.getCarEffectMgr().currentEffect)
    }

    fun isInited(): Boolean {
        return ModMgr.getCarEffectMgr().isInited()
    }

    fun init(context: Context) {
        // Passes the application context, not the given context.
        ModMgr.getCarEffectMgr().init(context.applicationContext)
    }

    fun fetchAlbumInfoFromKuwo(
        successCallback: (List<VinylAlbumInfo>) -> Unit,
        errorCallback: (errorEnum: Int, errorMsg: String) -> Unit
    ) {
        // On success, a null list still reaches successCallback as an empty list. On failure, the
        // error code is the state's enum ordinal, or -1 when the state is null.
        KwVinylPartApi.fetchAlbumInfoFromKuwo { qukuRequestState, msg, list ->
            if (QukuRequestState.SUCCESS == qukuRequestState) {
                successCallback.invoke(mutableListOf<VinylAlbumInfo>().also { result ->
                    list?.forEach { result.add(VinylAlbumInfo().parse(it)) }
                })
            } else {
                errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
            }
        }
    }

    fun fetchVinylAlbumDetailInfo(
        vinylAlbumInfo: VinylAlbumInfo,
        successCallback: (List<VinylMusicInfo>) -> Unit,
        errorCallback: (errorEnum: Int, errorMsg: String) -> Unit
    ) {
        // The album is converted back to the SDK type before the request. Results are mapped the
        // same way as in fetchAlbumInfoFromKuwo.
        KwVinylPartApi.fetchAlbumDetailInfo(vinylAlbumInfo.parseToKw()) { qukuRequestState, err, list ->
            if (qukuRequestState == QukuRequestState.SUCCESS) {
                successCallback.invoke(mutableListOf<VinylMusicInfo>().also { result ->
                    list?.forEach { result.add(VinylMusicInfo().parse(it)) }
                })
            } else {
                errorCallback.invoke(qukuRequestState?.ordinal ?: -1, err ?: "")
            }
        }
    }

    fun fetchCollectedAlbumList(
        successCallback: (List<VinylAlbumInfo>) -> Unit,
        errorCallback: (errorEnum: Int, errorMsg: String) -> Unit
    ) {
        // Maps results and errors the same way as fetchAlbumInfoFromKuwo.
        VinylCollectApi.fetchCollectedAlbumList { qukuRequestState, msg, list ->
            if (qukuRequestState == QukuRequestState.SUCCESS) {
                successCallback.invoke(mutableListOf<VinylAlbumInfo>().also { result ->
                    list?.forEach { result.add(VinylAlbumInfo().parse(it)) }
                })
            } else {
                errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
            }
        }
    }

    fun editVinylAlbum(
        albumId: String,
        action: VinylCollectAction,
        successCallback: () -> Unit,
        errorCallback: (errorEnum: Int, errorMsg: String) -> Unit,
        isFavoriteCallback: ((isFavorite: Boolean) -> Unit)? = null
    ) {
        // VINYL_COLLECTED and VINYL_UNCOLLECTED report favorite status instead of success. If
        // isFavoriteCallback is null, those states invoke no callback at all.
        VinylCollectApi.editVinylAlbumCollectFunction(
            albumId,
            action
        ) { qukuRequestState, msg ->
            when (qukuRequestState) {
                QukuRequestState.SUCCESS -> successCallback()
                QukuRequestState.VINYL_COLLECTED -> isFavoriteCallback?.invoke(true)
                QukuRequestState.VINYL_UNCOLLECTED -> isFavoriteCallback?.invoke(false)
                else -> errorCallback.invoke(qukuRequestState?.ordinal ?: -1, msg ?: "")
            }
        }
    }
}
