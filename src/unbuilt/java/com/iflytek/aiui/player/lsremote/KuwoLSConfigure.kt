/*
 * Holds process-wide Kuwo setup. init must run first: it saves the application and params, starts
 * KuwoLSApplication and initializes KwApi, and getContext and getCommonParams then read that saved
 * state.
 */
package com.iflytek.aiui.player.lsremote

import android.app.Application
import android.content.Context

import cn.kuwo.open.KwApi

object KuwoLSConfigure {
    private lateinit var application: Application
    private var isDebug : Boolean = false
    private var params : String? = ""

    fun setDebugMode(isDebug: Boolean){
        this.isDebug = isDebug
    }

    fun init(application: Application,params: String) {
        this.application = application
        val kuwoLSApplication = KuwoLSApplication(application)
        this.params = params
        kuwoLSApplication.onCreate()
        KwApi.init(
            "YOUR_KUWO_APP_ID",
            "YOUR_KUWO_APP_KEY",
            "YOUR_KUWO_APP_SECRET")
    }

    fun getContext(): Context {
        // Calling this before init throws, instead of failing on the unset lateinit property.
        if (!this::application.isInitialized) {
            throw NullPointerException("please init KuwoLSConfigure")
        }
        return application.applicationContext
    }

    fun getCommonParams(): String = params ?: ""
}
