/*
 * Holds a single nullable left count that defaults to -1 rather than zero.
 */
package com.iflytek.aiui.player.players

data class TmeKugouSms(var left:Int?=-1)
