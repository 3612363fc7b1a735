package com.iflytek.aiui.player.lsremote

import android.app.Application

import cn.kuwo.application.App

import com.iflytek.aiui.player.lsremote.utils.UniqueIDUtil

/**
 * Wraps the given Application; the VIN override yields an empty string when no short ID exists.
 */
class KuwoLSApplication(application: Application) : App(application) {
    // The device's short unique ID stands in for the car VIN
    override fun getCarVinCode(): String = UniqueIDUtil.getShortUniqueID(KuwoLSMusicRemote.context) ?: ""
}
