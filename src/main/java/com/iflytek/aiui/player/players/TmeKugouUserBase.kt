/*
 * Open, so other classes can inherit its nullable image, nickname and user id fields, each
 * defaulting to empty.
 */
package com.iflytek.aiui.player.players

open class TmeKugouUserBase {
    var img: String? = ""
    var nick_name: String? = ""
    var userid: String? = ""
}
