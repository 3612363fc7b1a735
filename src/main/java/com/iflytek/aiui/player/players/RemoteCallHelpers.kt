/*
 * The short forms that the request tasks call: StringUtil.appendPair as a StringBuilder extension,
 * and the remote's common parameters by their getter name.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.common.data.CommonRequestParams

/** Appends left, then right, and returns the builder's whole text, as StringUtil.appendPair does. */
fun StringBuilder.appendPair(left: String, right: String): String = StringUtil.appendPair(this, left, right)

/** The common parameters that the remote sends with every request. */
fun KuwoMusicRemote.getCommonParams(): CommonRequestParams = commonParams
