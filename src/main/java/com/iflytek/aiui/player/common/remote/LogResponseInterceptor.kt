/*
 * Wraps the next Fuel response handler so that each response's method, URL and status code go to
 * the Android debug log before the response is passed on unchanged.
 */
package com.iflytek.aiui.player.common.remote

import android.util.Log
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

/**
 * Response interceptor that logs each response before handing it on.
 */
object LogResponseInterceptor : ((Request, Response) -> Response) -> ((Request, Response) -> Response) {
    override fun invoke(next: (Request, Response) -> Response): (Request, Response) -> Response {
        return { request, response ->
            Log.d("BaseRemoteService", "${request.method} ${request.url} -> ${response.statusCode}")
            // Logging runs before this call, so the status shown is the one received, before later
            // handlers act.
            next(request, response)
        }
    }
}
