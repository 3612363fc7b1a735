/*
 * Holds one nullable key and value, both empty strings by default, printed together by toString.
 */
package com.iflytek.aiui.player.players

data class TmeKVPair(
  var key: String? =  "",
  var value: String? = ""
) {
  override fun toString(): String {
    return "TmeKVPair(key=$key, value=$value)"
  }
}
