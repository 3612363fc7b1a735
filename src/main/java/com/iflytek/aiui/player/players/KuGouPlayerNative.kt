/*
 * Holds the device ID passed to initWith, which play records read later; reading it before
 * initWith runs throws.
 */
package com.iflytek.aiui.player.players

import android.support.annotation.Keep

import kotlin.jvm.JvmStatic

@Keep
object KuGouPlayerNative {

    internal lateinit var clientDeviceID: String

    @JvmStatic
    fun initWith(deviceID: String) {
        clientDeviceID = deviceID
    }
}
