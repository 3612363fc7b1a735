/*
 * Holds the app ID, key, scene and an optional serial number.
 */
package com.iflytek.aiui.player.common.data

class Config(val appID: String, val appKey: String, val scene: String, val serialNumber: String = "")
