/*
 * Pairs a request with its timeout, a success callback and an optional error callback.
 */
package com.iflytek.aiui.player.common.rpc

import com.iflytek.aiui.player.common.request.Request

data class Call<T>(var timeout: Int, val request: Request,
                   val success: (T) -> Unit, val error: ((Int, String) -> Unit)?)
