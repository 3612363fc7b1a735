/*
 * Extends the inherited user profile with optional VIP entries and prints both in one line.
 */
package com.iflytek.aiui.player.players

data class TmeBondedKugouUser(
  var vip_info: Array<TmeKugouVipInfo>? = null,
) : TmeKugouUserBase() {
  fun vipInfoToString(): String {
    val sb = StringBuilder()
    vip_info?.let {
      it.forEachIndexed { index, info ->
        sb.append(info.toString())
        // Skips the comma after the last entry, so two entries print as [a,b], while a null or
        // empty array prints as [].
        if (index != it.size - 1) {
          sb.append(",")
        }
      }
    }
    return "[$sb]"
  }

  override fun toString(): String {
    return "TmeBondedKugouUser(nick_name=$nick_name, img=$img, userid=$userid, vip_info=${vipInfoToString()})"
  }
}
